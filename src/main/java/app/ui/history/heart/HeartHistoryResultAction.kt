/*
 * Runs after the history load. It hides the progress bar, shows the list when records exist and
 * the scroll view otherwise, then publishes the records.
 */
package app.ui.history.heart

import android.view.View
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class HeartHistoryResultAction(
    private val progressBar: ProgressBar,
    private val viewModel: HeartHistoryViewModel,
    private val recyclerView: RecyclerView,
    private val scrollView: NestedScrollView
): (Unit) -> Unit {
    override fun invoke(result: Unit){
        progressBar.visibility = View.GONE
        if (viewModel.records.size > 0) {
            recyclerView.visibility = View.VISIBLE
            scrollView.visibility = View.GONE

        } else {
            recyclerView.visibility = View.GONE
            scrollView.visibility = View.VISIBLE
        }
        // Published last, once visibility is settled, using the records set earlier by
        // HeartHistoryLoadTask.
        viewModel.recordsLiveData.value = viewModel.records
    }
}

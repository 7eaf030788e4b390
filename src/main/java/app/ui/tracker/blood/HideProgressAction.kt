/*
 * The last step of loadRecords: it hides the bar and publishes records, which triggers
 * BloodDataObserver.
 */
package app.ui.tracker.blood

import android.view.View
import android.widget.ProgressBar

class HideProgressAction (val progressBar: ProgressBar, val viewModel: BloodTrackerViewModel) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
            progressBar.visibility = View.GONE
            viewModel.recordsLiveData.value = viewModel.records
    }
}

/*
 * Hides the progress bar, then publishes the view model's records list through its LiveData to
 * observers.
 */
package app.tracker.heart

import android.view.View
import android.widget.ProgressBar

class HideProgressAndUpdate(
    val progressBar: ProgressBar,
    val viewModel: TrackerHeartPressureViewModel
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        progressBar.visibility = View.GONE
        viewModel.recordsLiveData.value = viewModel.records
    }
}

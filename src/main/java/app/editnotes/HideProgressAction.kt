/*
 * Hides the progress bar, then posts the view model's notes to notesLiveData, which delivers them
 * to observers on the main thread.
 */
package app.editnotes

import android.view.View
import android.widget.ProgressBar

class HideProgressAction(
    private val progressBar: ProgressBar,
    private val viewModel: EditAddNotesBloodViewModel
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        progressBar.visibility = View.GONE
        viewModel.notesLiveData.postValue(viewModel.notes)
    }
}

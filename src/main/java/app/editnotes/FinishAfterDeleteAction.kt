/*
 * Hides the notes screen's progress bar, then finishes it with result code 1002 for the screen
 * that opened it.
 */
package app.editnotes

import android.view.View
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class FinishAfterDeleteAction(
    private val activity: EditAddNotesBloodActivity
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.mDataBinding.progressBar.visibility = View.GONE
        activity.setResult(1002)
        activity.finish()
    }
}

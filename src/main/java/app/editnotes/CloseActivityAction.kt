/*
 * Hides the progress bar, then finishes the edit activity with result code 1002 whenever it is
 * invoked.
 */
package app.editnotes

import android.view.View
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class CloseActivityAction(val activity: EditAddNotesBloodActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.binding.progressBar.visibility = View.GONE
        activity.setResult(1002)
        activity.finish()
    }
}

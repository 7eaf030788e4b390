/*
 * When the save path invokes it, hides the progress bar, sets result code 1002 and finishes the
 * edit activity.
 */
package app.editnotes

import android.view.View
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class CloseActivityOnSaveAction(val activity: EditAddNotesBloodActivity): (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.binding.progressBar.visibility = View.GONE
        activity.setResult(1002)
        activity.finish()
    }

}

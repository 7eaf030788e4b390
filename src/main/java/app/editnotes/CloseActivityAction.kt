package app.editnotes

import android.view.View
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity
import app.ui.binding.EditAddNotesBloodBinding

class CloseActivityAction(val activity: EditAddNotesBloodActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val binding = (activity.binding as EditAddNotesBloodBinding)
        // Hide progress, then finish with result code 1002, shared by every close action.
        binding.progressBar.visibility = View.GONE
        activity.setResult(1002)
        activity.finish()
    }
}

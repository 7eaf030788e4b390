package app.editnotes

import android.view.View
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity
import app.ui.binding.EditAddNotesBloodBinding

class ShowProgressOnBackDeleteTask(val activity: EditAddNotesBloodActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only sets the progress bar visible; the cast fails unless binding is
        // EditAddNotesBloodBinding.
        val binding = (activity.binding as EditAddNotesBloodBinding)
        val progressBar = binding.progressBar
        progressBar.visibility = View.VISIBLE
    }
}

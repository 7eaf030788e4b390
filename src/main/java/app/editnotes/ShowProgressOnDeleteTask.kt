package app.editnotes

import android.view.View
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity
import app.ui.binding.EditAddNotesBloodBinding

class ShowProgressOnDeleteTask(val activity: EditAddNotesBloodActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        // Only makes the progress bar visible; the cast throws for any other binding type.
        val binding = (activity.binding as EditAddNotesBloodBinding)
        val progressBar = binding.progressBar
        progressBar.visibility = View.VISIBLE
    }
}

package app.editnotes

import android.view.View
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity
import app.ui.binding.EditAddNotesBloodBinding

class ShowProgressOnBackInsertTask(val activity: EditAddNotesBloodActivity): suspend () -> Unit {
    override suspend fun invoke() {
        // Throws ClassCastException for any binding other than EditAddNotesBloodBinding; only
        // shows the progress bar.
        val binding = (activity.binding as EditAddNotesBloodBinding)
        val progressBar = binding.progressBar
        progressBar.visibility = View.VISIBLE
    }
}

package app.editnotes

import android.view.View
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity
import app.ui.binding.EditAddNotesBloodBinding

class ShowProgressOnReorderTask(val activity: EditAddNotesBloodActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        // Throws ClassCastException unless the activity's binding is an EditAddNotesBloodBinding;
        // only visibility is changed.
        val binding = (activity.binding as EditAddNotesBloodBinding)
        val progressBar = binding.progressBar
        progressBar.visibility = View.VISIBLE
    }
}

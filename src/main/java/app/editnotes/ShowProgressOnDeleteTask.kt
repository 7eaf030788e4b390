/*
 * Makes binding.progressBar visible and nothing else; the coroutine calling it must be on the main
 * thread.
 */
package app.editnotes

import android.view.View
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class ShowProgressOnDeleteTask(val activity: EditAddNotesBloodActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        activity.binding.progressBar.visibility = View.VISIBLE
    }
}

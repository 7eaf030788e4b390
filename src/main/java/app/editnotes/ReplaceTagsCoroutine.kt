package app.editnotes

import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class ReplaceTagsCoroutine(val activity: EditAddNotesBloodActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        activity.database?.tagDao()?.clear()
        if (activity.notesAdapter?.notes?.size!! > 0) {
            // Reversal writes the list bottom-up, so [C, B, A] is inserted as A, B, C.
            val notes = activity.notesAdapter?.notes!!.reversed()
            notes.forEach { activity.database?.tagDao()?.addTag(it) }
        }
    }
}

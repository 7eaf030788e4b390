/*
 * Replaces every stored tag with the adapter's notes.
 */
package app.editnotes

import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class ReplaceTagsTask(val activity: EditAddNotesBloodActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        activity.database?.getTagDao()?.clear()
        // The notes are inserted last to first; with no notes, the table is just left empty.
        if (activity.adapter?.notes?.size!! > 0) {
            val notes = activity.adapter?.notes!!.reversed()
            notes.forEach { activity.database?.getTagDao()?.addTag(it) }
        }
    }
}

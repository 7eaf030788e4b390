/*
 * Inserts each of the activity's new tags in list order; a null database skips every insert.
 */
package app.editnotes

import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class InsertNewTagsOnBackTask(val activity: EditAddNotesBloodActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.newTags.forEach { activity.database?.getTagDao()?.addTag(it) }
    }
}

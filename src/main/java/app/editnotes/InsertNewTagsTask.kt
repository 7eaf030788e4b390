/*
 * Adds every tag in the activity's newTags through the tag DAO; an empty list adds nothing.
 */
package app.editnotes

import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class InsertNewTagsTask(val activity: EditAddNotesBloodActivity) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.newTags.forEach { activity.database?.getTagDao()?.addTag(it) }
    }
}

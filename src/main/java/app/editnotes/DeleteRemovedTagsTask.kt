package app.editnotes

import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class DeleteRemovedTagsTask(val activity: EditAddNotesBloodActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        // Each removed tag's tagName goes to deleteByName; nothing runs when deletedTags is empty.
        activity.deletedTags.forEach { activity.database?.getTagDao()?.deleteByName(it.tagName) }
    }
}

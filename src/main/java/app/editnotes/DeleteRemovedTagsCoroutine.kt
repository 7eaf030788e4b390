package app.editnotes

import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class DeleteRemovedTagsCoroutine(val activity: EditAddNotesBloodActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        // Each removed tag's tagName goes to setTitle; nothing runs when deletedTags is empty.
        activity.deletedTags.forEach { activity.database?.getTagDao()?.setTitle(it.tagName) }
    }
}

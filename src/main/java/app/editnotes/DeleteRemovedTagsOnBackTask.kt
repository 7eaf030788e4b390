package app.editnotes

import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class DeleteRemovedTagsOnBackTask(
    private val activity: EditAddNotesBloodActivity
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Each tag's name goes to deleteByName in turn; a null database or tagDao skips every call.
        for (tagModel in activity.deletedTags) {
            activity.database?.getTagDao()?.deleteByName(tagModel.tagName)
        }
    }
}

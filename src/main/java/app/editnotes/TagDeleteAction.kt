/*
 * Deletes one tag on screen, moves it from the activity's new-tags list to its deleted-tags list,
 * and closes the delete dialog.
 */
package app.editnotes

import app.health.model.TagModel
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class TagDeleteAction(val activity: EditAddNotesBloodActivity, val tagModel: TagModel) : () -> Unit {
    override fun invoke() {
        try {
            // With a null adapter the list refresh is skipped, but the unsaved flag, list
            // bookkeeping and dialog dismissal still run.
            activity.adapter?.let { adapter ->
                adapter.notes.remove(tagModel)
                adapter.notifyDataSetChanged()
            }

            activity.hasUnsavedChanges = true
            activity.newTags.remove(tagModel)
            activity.deletedTags.add(tagModel)
            activity.deleteTagDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

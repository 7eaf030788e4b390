/*
 * Adds a typed tag name: a name already in the adapter's list only shows a toast, otherwise it is
 * inserted at the top and recorded as new.
 */
package app.editnotes

import android.widget.Toast
import app.health.model.TagModel
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class TagInputHandler(val activity: EditAddNotesBloodActivity) : (String) -> Unit {
    override fun invoke(tag: String) {
        // Set before any check, so a duplicate name or a null adapter still marks the screen as
        // changed.
        activity.hasUnsavedChanges = true
        activity.adapter?.let { adapter ->
            val newTag = TagModel(tag)
            if (adapter.notes.any { it.tagName == newTag.tagName }) {
                Toast.makeText(adapter.context, adapter.context.getString(R.string.the_name_already_exists_please_try_another_one), Toast.LENGTH_SHORT).show()
            } else {
                adapter.notes.add(0, newTag)
                adapter.notifyDataSetChanged()
                activity.newTags.add(TagModel(tag))
            }
        }
        // Runs on every path, so the add dialog closes even after a duplicate.
        activity.addNoteDialog?.dismiss()
    }
}

/*
 * Pushes each emitted tag list into the activity's adapter; emissions arriving while the adapter
 * is null are ignored.
 */
package app.editnotes

import androidx.lifecycle.Observer
import app.health.model.TagModel
import com.solvatra.healthrate.bptracker.ui.edit_add_notes.EditAddNotesBloodActivity

class TagListObserver(val activity: EditAddNotesBloodActivity) : Observer<List<TagModel>> {
    override fun onChanged(list: List<TagModel>) {
        activity.adapter?.setItems(list)
    }
}

/*
 * Sets the view model's notes from the intent's LIST_TAG_NEW_RECORD list.
 */
package app.editnotes

import android.content.Intent
import app.health.model.TagModel

class LoadNotesFromIntentTask(
    private val viewModel: EditAddNotesBloodViewModel,
    private val intent: Intent
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.notes = try {
            // A missing extra makes the !! throw, and any exception leaves an empty list instead.
            intent.getParcelableArrayListExtra<TagModel>("LIST_TAG_NEW_RECORD")!!
        } catch (e: Exception) {
            arrayListOf<TagModel>()
        }
    }
}

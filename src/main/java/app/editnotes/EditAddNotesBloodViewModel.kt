/*
 * Holds a notes list and a LiveData of notes, both starting empty. Nothing here keeps the two in
 * step.
 */
package app.editnotes

import androidx.lifecycle.MutableLiveData
import app.health.model.TagModel
import app.ui.base.BaseViewModel

class EditAddNotesBloodViewModel : BaseViewModel() {
    var notes: List<TagModel> = ArrayList()
    var notesLiveData = MutableLiveData<List<TagModel>>(ArrayList())
}

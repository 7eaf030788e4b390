/*
 * Shows TagModel notes as chips through the base binding adapter. Each chip has a delete icon that
 * passes its note and position to the caller's callback.
 */
package app.editnotes.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.health.model.TagModel
import app.ui.base.BaseBindingAdapter
import app.ui.binding.NoteItemBinding
import app.util.onClick
import com.solvatra.healthrate.bptracker.R

class NotesAdapter(
    val context: Context,
    private val onClickDeleteNote: (TagModel, Int) -> Unit,
    private val listNotes: MutableList<TagModel>
) : BaseBindingAdapter<NoteItemBinding, TagModel>(listNotes) {

    override fun getLayoutId(): Int = R.layout.item_drag_chip

    override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        // The binding created for this adapter must be a NoteItemBinding, or this cast throws
        // ClassCastException.
        return NoteViewHolder(binding as NoteItemBinding)
    }

    inner class NoteViewHolder(binding: NoteItemBinding) : ViewHolder<TagModel>(binding) {

        override fun bindEmpty(data: TagModel) {

        }

        override fun bind(data: TagModel) {
            binding.setTagModel(data)
            binding.tvTagName.text = data.tagName
            val btnDelete = binding.acIvDelete
            btnDelete.onClick {
                // The position is read when the click happens, not when the item is bound, so it
                // reflects where the item sits at click time.
                onClickDeleteNote.invoke(data, position)
            }
        }
    }
}

/*
 * Lists TagModel chips that the user toggles on and off. Each tap flips the tag's own selected
 * flag and redraws the list, so the selection lives in the models themselves and not in the
 * adapter.
 */
package app.ui.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.health.model.TagModel
import app.ui.base.BaseBindingAdapter
import app.ui.binding.NoteBaseBinding
import app.util.onClick
import com.solvatra.healthrate.bptracker.R

class NoteAdapter(
  private val context: Context,
  val listNotes: List<TagModel>
) : BaseBindingAdapter<NoteBaseBinding,TagModel>(listNotes) {
  override fun getLayoutId(): Int {
    return R.layout.item_chip_bp
  }

  override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
    return NoteViewHolder(binding as NoteBaseBinding)
  }

  inner class NoteViewHolder(binding: NoteBaseBinding) :
    ViewHolder<TagModel>(binding) {
    override fun bind(item: TagModel) {
      binding.noteItem = item

      binding.note.text = item.tagName
      binding.layoutItem.onClick {
        // A null flag counts as unselected, so the first tap sets it to true.
        item.selected = !(item.selected ?: false)
        // Rebinds every row so that the styling below is reapplied to the tapped chip.
        notifyDataSetChanged()
      }

      // Only an explicit true gets the selected look; false and null both get the unselected one.
      if (item.selected == true){
        binding.note.setTextColor(context.getColor(R.color.color_5D6063))
        binding.layoutItem.setBackgroundResource(R.drawable.border_select_bp_note)

      }else{
        binding.note.setTextColor(context.getColor(R.color.color_5D6063_60))
        binding.layoutItem.setBackgroundResource(R.drawable.buttons_ripple_bp_note)

      }

    }

    override fun unbind(item: TagModel) {
    }
  }
}

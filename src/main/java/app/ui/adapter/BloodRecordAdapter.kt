/*
 * Shows blood-pressure records in a RecyclerView list. The adapter supplies the item_record_blood
 * layout and wraps each inflated binding in a BloodRecordViewHolder, whose bind fills one row from
 * a RecordBloodModel. The edit icon sends the record and its position back through onClickRecord,
 * so the hosting screen decides what editing does.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Color
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.health.model.RecordBloodModel
import app.ui.base.BaseBindingAdapter
import app.util.onClick
import app.ui.binding.ItemRecordBaseBinding
import com.solvatra.healthrate.bptracker.R

class BloodRecordAdapter(
  private val context: Context,
  listRecord: List<RecordBloodModel>, val onClickRecord: (RecordBloodModel,Int) -> Unit
) : BaseBindingAdapter<ItemRecordBaseBinding,RecordBloodModel>(listRecord) {
  override fun getLayoutId(): Int {
    return R.layout.item_record_blood
  }

  override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
    return BloodRecordViewHolder(binding as ItemRecordBaseBinding)
  }

  inner class BloodRecordViewHolder(binding: ItemRecordBaseBinding) :
    ViewHolder<RecordBloodModel>(binding) {
    override fun bind(item: RecordBloodModel) {
      binding.viewModel = item
      binding.systolicText.setText(item.systolic.toString())
      binding.diastolicText.setText(item.diastolic.toString())
      binding.pulseText.setText(context.getString(R.string.pulse) + " : " + item.pulse + " BPM")
      binding.dateText.setText(item.recordTime + ", " + item.recordDate)
      // Color.parseColor throws IllegalArgumentException when colorInfo is not a parseable color
      // string, so every bound record must carry one.
      binding.cardView.setCardBackgroundColor(Color.parseColor(item.colorInfo))

      // keyType values 2 to 6 each pick a status label; any other value, including 1, falls back
      // to the normal label.
      when (item.keyType) {
        2 -> binding.statusText.text = context.getString(R.string.normal_blood_pressure)
        3 -> binding.statusText.text = context.getString(R.string.elevated_blood_pressure)
        4 -> binding.statusText.text = context.getString(R.string.high_blood_pressure_stage_1)
        5 -> binding.statusText.text = context.getString(R.string.high_blood_pressure_stage_2)
        6 -> binding.statusText.text = context.getString(R.string.dangerously_high_blood_pressure)
        else -> binding.statusText.text = context.getString(R.string.normal_blood_pressure)
      }
      // A TextView that ellipsizes as a marquee only scrolls while it is selected.
      binding.statusText.isSelected = true
      var count = 0
      var tags = ""
      // Joins the tag names, each prefixed with "#", putting " ," between them but not after the
      // last one. Tags a and b give "#a ,#b", and an empty tag list gives an empty string.
      if (item.tagNote.size>0) {
        for (data in item.tagNote) {
          count++
          tags = tags +"#" +  data.tagName
          if (count != item.tagNote.size){
            tags = tags + " ,"
          }
        }
      }
      binding.tagsText.setText(tags)
      binding.ivEdit.onClick {        onClickRecord(item,position) }
    }

    override fun unbind(item: RecordBloodModel) {
    }
  }
}

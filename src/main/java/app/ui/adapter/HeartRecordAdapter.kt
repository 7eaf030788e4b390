/*
 * Shows heart-rate records in a RecyclerView list, binding each RecordHeartModel into an
 * item_record_heart row through HeartRecordViewHolder. The edit icon returns the record and its
 * position through onClickRecord.
 */
package app.ui.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.health.model.RecordHeartModel
import app.ui.base.BaseBindingAdapter
import app.util.onClick
import app.ui.binding.ItemCardBinding
import com.solvatra.healthrate.bptracker.R

class HeartRecordAdapter(
  private val context: Context,
  listRecord: List<RecordHeartModel>, val onClickRecord: (RecordHeartModel,Int) -> Unit
) : BaseBindingAdapter<ItemCardBinding,RecordHeartModel>(listRecord) {
  override fun getLayoutId(): Int {
    return R.layout.item_record_heart
  }

  override fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
    return HeartRecordViewHolder(binding as ItemCardBinding)
  }

  inner class HeartRecordViewHolder(binding: ItemCardBinding) :
    ViewHolder<RecordHeartModel>(binding) {
    override fun bind(item: RecordHeartModel) {
      binding.viewModel = item

      binding.subtitleText.text = item.bpm.toString()
      binding.valueText.text = item.type
      // The label comes from keyType alone: 1 gives slow, 2 gives normal, and any other value
      // gives fast.
      binding.valueText.text = when(item.keyType){
        1 -> context.getString(R.string.slow)
        2 -> context.getString(R.string.normal)
        else -> context.getString(R.string.fast)
      }
      // The text and card color come from bpm, not keyType, so the label and the color are chosen
      // independently. Both bounds are exclusive: 60 and 100 fall to the last branch, while 101
      // takes the second.
      if (item.bpm<60){
        binding.valueText.setTextColor(context.getColor(R.color.color_405FFF))
        binding.cardView.setCardBackgroundColor(
          context.getColor(R.color.color_405FFF))
      }else if (item.bpm>100){
        binding.valueText.setTextColor(context.getColor(R.color.color_D72626))
        binding.cardView.setCardBackgroundColor(
          context.getColor(R.color.color_D72626))
      }else{
        binding.valueText.setTextColor(context.getColor(R.color.color_00C57E))
        binding.cardView.setCardBackgroundColor(
          context.getColor(R.color.color_00C57E))
      }
      binding.titleText.setText(item.time+", "+item.date)
      // The lambda reads position when the click fires, not when the row was bound.
      binding.ivEdit.onClick {        onClickRecord(item,position) }
    }

    override fun unbind(item: RecordHeartModel) {
    }
  }
}

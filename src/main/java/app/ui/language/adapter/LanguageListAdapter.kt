/*
 * Binds each entry of the public items list to one data-bound row. The adapter never changes a
 * selected flag itself, so the tap handler must update items and notify the adapter before the
 * mark moves.
 */
package app.ui.language.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.health.model.LanguageItem
import app.ui.binding.LayoutItemLanguageBinding
import app.ui.language.ads.LanguageSelectionListener
import com.solvatra.healthrate.bptracker.R

/**
 * The language rows: flag, name and a mark on the selected one. A tapped row goes to [listener].
 */
class LanguageListAdapter(
    private val activity: Activity,
    val items: ArrayList<LanguageItem>,
    private val listener: LanguageSelectionListener
) : RecyclerView.Adapter<LanguageListAdapter.LanguageHolder>() {

    class LanguageHolder(val binding: LayoutItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the activity's inflater and attachToRoot false, because RecyclerView attaches
     * the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LanguageHolder(
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_item_language, parent, false)
    )

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val item = items[position]
        holder.binding.ivFlag.setImageResource(item.icon)
        holder.binding.tvName.text = item.name
        /**
         * INVISIBLE rather than GONE keeps the mark's space, so selected and unselected rows lay
         * out alike.
         */
        holder.binding.ivSelect.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        /**
         * A new listener is set on every bind, so a recycled row reports the item it now shows.
         */
        holder.binding.root.setOnClickListener { listener.onLanguageSelected(item) }
    }

    override fun getItemCount() = items.size
}

package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over `notes`, one data-bound row per item. The list passed in is used
 * as it is (not copied), so items its owner adds later show after a notify.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseBindingAdapter<DB : ViewDataBinding, T>(list: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var notes: MutableList<T> = list as MutableList<T>

    abstract fun getLayoutId(): Int

    abstract fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder

    /**
     * Replaces the items and redraws the list.
     */
    fun setItems(items: List<T>) {
        notes = items.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return createViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder<T>).bind(notes[position])
    }

    override fun getItemCount(): Int = notes.size

    abstract inner class ViewHolder<T>(val binding: DB) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: T)

        open fun unbind(item: T) {}

        open fun bindEmpty(item: T) {}
    }
}

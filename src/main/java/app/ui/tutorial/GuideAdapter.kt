/*
 * Shows a list of GuideItem pages. Each holder looks up its three views once, when it is created,
 * and each bind only copies an item's image resource, title and description into them.
 */
package app.ui.tutorial

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvatra.healthrate.bptracker.R

/**
 * One tutorial page per item: its picture, title and description.
 */
class GuideAdapter(private val items: ArrayList<GuideItem>, private val activity: Activity) :
    RecyclerView.Adapter<GuideAdapter.GuideHolder>() {

    /**
     * The views are found once per holder rather than on each bind, so item_guide must contain all
     * three ids.
     */
    class GuideHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_guide)
        val title: TextView = view.findViewById(R.id.tv_guide_title)
        val desc: TextView = view.findViewById(R.id.tv_guide_desc)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GuideHolder(LayoutInflater.from(activity).inflate(R.layout.item_guide, parent, false))

    /**
     * A recycled holder is fully overwritten, because all three views are set on every bind.
     */
    override fun onBindViewHolder(holder: GuideHolder, position: Int) {
        val item = items[position]
        holder.image.setImageResource(item.imageRes)
        holder.title.text = item.title
        holder.desc.text = item.desc
    }

    override fun getItemCount() = items.size
}

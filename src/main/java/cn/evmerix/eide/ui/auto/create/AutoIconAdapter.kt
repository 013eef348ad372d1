/*
 * Shows icon names as images in a RecyclerView, marks the entry equal to selectName with a visible
 * check image, and reports taps through listener. Callers fill entities, set selectName and notify
 * the adapter themselves. listener is lateinit, so it must be assigned before any item is clicked.
 */
package cn.evmerix.eide.ui.auto.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper
import kotlinx.android.extensions.LayoutContainer

class AutoIconAdapter : RecyclerView.Adapter<AutoIconAdapter.ViewHolder>() {

    val entities: ArrayList<String> = ArrayList()
    var selectName: String = ""

    lateinit var listener: Listener

    interface Listener {
        fun onClick(bean: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_add_zone_icon, parent, false))
    }

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        viewHolder.setData(entities[index], index)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun setData(bean: String, position: Int) {
            ZoneHelper.loadImageIcon(containerView.findViewById<ImageView>(R.id.ivImage), bean)
            containerView.setOnClickListener { listener.onClick(bean, position) }
            // Matching is by string equality, so duplicate names in entities would all appear
            // selected.
            if (bean == selectName) {
                containerView.findViewById<ImageView>(R.id.ivSelect).visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the mark's space in the layout and clears a mark left over from
                // a recycled holder.
                containerView.findViewById<ImageView>(R.id.ivSelect).visibility = View.INVISIBLE
            }
        }
    }
}

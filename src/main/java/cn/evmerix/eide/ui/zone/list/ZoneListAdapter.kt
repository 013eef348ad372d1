/*
 * Shows a flat list of zones, each row with an icon, a name button and a divider line. The owner
 * fills entities and calls notifyDataSetChanged itself; the adapter neither copies nor sorts that
 * list. Taps and long presses on the row's button go to the Listener along with the zone and the
 * position it was bound at, so listener must be assigned before any row can be touched.
 */
package cn.evmerix.eide.ui.zone.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper

import kotlinx.android.extensions.LayoutContainer

class ZoneListAdapter : RecyclerView.Adapter<ZoneListAdapter.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder both read this list directly, so the owner must notify the
     * adapter after every change to it.
     */
    val entities = ArrayList<Zone>()

    /**
     * A tap that arrives before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_zone_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = entities.size

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        val bean = entities[index]
        viewHolder.setData(bean, index)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * position is captured when the row is bound, so it goes stale if items move and the row
         * is not rebound.
         */
        fun setData(bean: Zone, position: Int) {
            ZoneHelper.loadImageIcon(containerView.findViewById<ImageView>(R.id.ivLabel), bean.icon ?: "ic_home")

            containerView.findViewById<Button>(R.id.btnItem).text = bean.name ?: "未命名"

            containerView.findViewById<Button>(R.id.btnItem).setOnClickListener {
                listener.onClick(bean, position)
            }
            containerView.findViewById<Button>(R.id.btnItem).setOnLongClickListener {
                listener.onLongClick(bean, position)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
            // The divider is hidden below the last item
            if (position == itemCount - 1) {
                // With three items only position 2 hides its line; INVISIBLE keeps the row height
                // unchanged.
                containerView.findViewById<View>(R.id.line).visibility = View.INVISIBLE
            } else {
                // Visibility is reset here because a recycled holder may last have shown the final
                // row.
                containerView.findViewById<View>(R.id.line).visibility = View.VISIBLE
            }
        }
    }

    interface Listener {
        fun onClick(bean: Zone, position: Int)

        fun onLongClick(bean: Zone, position: Int)
    }

}

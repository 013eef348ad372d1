/*
 * Shows a grid or list of icon names as images and marks the entry equal to selectName with a
 * visible check image; taps are reported through listener. The host fills entities, sets
 * selectName and listener, and must call a notify method itself after changing either, because
 * nothing here refreshes rows.
 */
package cn.evmerix.eide.ui.zone.add

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper

import kotlinx.android.extensions.LayoutContainer

class ZoneAddIconAdapter : RecyclerView.Adapter<ZoneAddIconAdapter.ViewHolder>() {

    val entities = arrayListOf<String>()
    /**
     * Read only when a row is tapped, so it must be assigned before the user can click, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener
    var selectName = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_add_zone_icon, parent, false))
    }

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.setData(entities[position], position)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun setData(bean: String, position: Int) {
            ZoneHelper.loadImageIcon(containerView.findViewById(R.id.ivImage), bean)
            containerView.setOnClickListener {
                // The position is the one captured at bind time, not read again at click time.
                listener.onClick(bean, position)
            }
            // Rows are recycled, so both branches must set visibility; INVISIBLE keeps the check's
            // space so icons don't shift between selected and unselected rows.
            if (bean == selectName) {
                containerView.findViewById<ImageView>(R.id.ivSelect).visibility = View.VISIBLE
            } else {
                containerView.findViewById<ImageView>(R.id.ivSelect).visibility = View.INVISIBLE
            }
        }

    }

    interface Listener {
        fun onClick(bean: String, position: Int)
    }
}

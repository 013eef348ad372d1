/*
 * Shows a list of Device objects in a RecyclerView, one row per entry in entities with the device
 * name, and forwards row taps and long presses to a Listener together with the item and its
 * position. The caller fills entities and sets listener, and the adapter only reads them, when
 * binding and when a row is tapped.
 */
package cn.evmerix.eide.ui.auto.device.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.eide.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_auto_device.*

class AutoDeviceAdapter : RecyclerView.Adapter<AutoDeviceAdapter.ViewHolder>() {

    // Read by getItemCount and on every bind; nothing here calls a notify method, so list changes
    // appear only once the caller notifies the adapter.
    var entities: ArrayList<Device> = ArrayList()
    // Read only inside the click lambdas, so it must be assigned before the first tap, not before
    // binding; an unassigned value throws when a row is tapped.
    lateinit var listener: Listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val contentView = LayoutInflater.from(parent.context).inflate(R.layout.item_auto_device, parent, false)
        return ViewHolder(contentView)
    }

    override fun getItemCount(): Int {
        return entities.count()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        viewHolder.setData(index)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun setData(position: Int) {
            val entity = entities[position]

            tvName.text = entity.name
            // The lambda keeps the bound position and looks the entry up again at tap time, so it
            // sees the list as it is then.
            containerView.setOnClickListener { listener.onClick(entities[position], position) }
            // Returning true marks the long press as handled.
            containerView.setOnLongClickListener { listener.onLongClick(entities[position], position); true }
        }

    }

    interface Listener {

        fun onClick(bean: Device, position: Int)

        fun onLongClick(bean: Device, position: Int)

    }

}

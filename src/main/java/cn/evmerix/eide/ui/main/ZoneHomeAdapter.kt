/*
 * RecyclerView adapter with one item per device type, each showing that type's icon and name.
 * entities maps a type key to its devices, and keyList fixes the display order; both keyList and
 * listener must be set before binding. The item count follows entities, so keyList needs at least
 * that many keys, and each shown key must exist in entities.
 */
package cn.evmerix.eide.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.data.rx.zone.Device
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_zone_home_device.*

class ZoneHomeAdapter : RecyclerView.Adapter<ZoneHomeAdapter.ViewHolder>() {
    var entities: HashMap<String, ArrayList<Device>>? = null
    lateinit var keyList: List<String>
    lateinit var listener: Listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_zone_home_device, parent, false))
    }

    override fun getItemCount(): Int {
        return entities?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        // A key with no entry in entities yields null, and the cast to ArrayList then throws.
        val list = entities?.get(keyList[index]) as ArrayList<Device>
        viewHolder.setData(list, index)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun setData(bean: ArrayList<Device>, position: Int) {
            val type = keyList[position]
            // The icon name is the lower-cased type plus "_white", so "TEMP" becomes "temp_white".
            ZoneHelper.loadImageIcon(ibtDevice, type.toLowerCase() + "_white")
            // The localized sense text is removed from the type name to shorten the label.
            tvName.text = ZoneHelper.getDeviceTypeName(type).replace(containerView.context.getString(R.string.sense), "")
            ibtDevice.setOnClickListener {
                listener.onClick(bean, type, position)
            }
            ibtDevice.setOnLongClickListener {
                listener.onLongClick(bean, type, position)
                // Returning true consumes the long press, so no click is fired after it.
                true
            }
        }
    }

    interface Listener {
        fun onClick(bean: ArrayList<Device>, type: String, position: Int)
        fun onLongClick(bean: ArrayList<Device>, type: String, position: Int)
    }

}

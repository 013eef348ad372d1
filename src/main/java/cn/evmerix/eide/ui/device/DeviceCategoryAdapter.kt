/*
 * Shows one row per device category, where entities maps a category key to its device list and
 * keyList fixes the row order. Each row looks up its key by position, fetches that key's list, and
 * shows an icon, the type name with a device count, and a divider. Taps and long presses are
 * passed to listener. The caller must set keyList and listener before rows are bound or tapped,
 * and keyList must hold a key for every map entry.
 */
package cn.evmerix.eide.ui.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_category_list.view.*

class DeviceCategoryAdapter : RecyclerView.Adapter<DeviceCategoryAdapter.ViewHolder>() {

    // When null the list shows zero rows; its size alone sets the row count.
    var entities: HashMap<String, ArrayList<Device>>? = null

    // Indexed by adapter position, so it needs at least entities.size keys.
    lateinit var keyList: List<String>

    lateinit var listener: Listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category_list, parent, false))
    }

    override fun getItemCount(): Int {
        return entities?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        // Each key in keyList must exist in entities, because the cast below needs a non-null
        // list.
        val category = entities?.get(keyList[index])
        viewHolder.setData(category as ArrayList<Device>, index)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun setData(bean: ArrayList<Device>, position: Int) {

            var type = keyList[position]
            // The "Switch" key is swapped for another key, which is then used for the icon, the
            // name and the listener callbacks.
            if (type == "Switch") {
                type = "kaiguan3"
            }

            ZoneHelper.loadImageIcon(containerView.ivLabel, type.toLowerCase() ?: "movesensor")

            // For example, with 3 devices the label is the type name, then " 3", then the
            // R.string.ge suffix.
            containerView.btnItem.text = ZoneHelper.getDeviceTypeName(type) +
                    " ${bean.size}" + containerView.context.getString(R.string.ge)
            containerView.btnItem.setOnClickListener {
                listener.onClick(bean, type, position)
            }

            containerView.btnItem.setOnLongClickListener {
                listener.onLongClick(bean, type, position)
                true
            }

            // Only the last row hides its divider. Others reset it to VISIBLE because recycled
            // views keep their old state.
            if (position == itemCount - 1) {
                containerView.line.visibility = View.INVISIBLE
            } else {
                containerView.line.visibility = View.VISIBLE
            }
        }
    }

    // Callbacks get the row's device list, the resolved type key and the row position.
    interface Listener {
        fun onClick(bean: ArrayList<Device>, type: String, position: Int)
        fun onLongClick(bean: ArrayList<Device>, type: String, position: Int)
    }
}

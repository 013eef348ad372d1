/*
 * Shows a list of DeviceFunction objects in a RecyclerView, labelling each row with a name that
 * ZoneHelper derives from the function's type. Row taps and long presses go to a Listener with the
 * item and its position. The caller owns entities and listener, and the adapter only reads them,
 * once when a row is bound and again when it is tapped.
 */
package cn.evmerix.eide.ui.auto.device.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.evmerix.data.rx.device.DeviceFunction
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_auto_device_function.*

class AutoDeviceFunctionAdapter : RecyclerView.Adapter<AutoDeviceFunctionAdapter.ViewHolder>() {

    // Read by getItemCount and on every bind; nothing here calls a notify method, so list changes
    // appear only once the caller notifies the adapter.
    var entities: ArrayList<DeviceFunction> = ArrayList()
    // Used only when a row is tapped, so it must be assigned before the first tap; an unassigned
    // value throws at that point.
    lateinit var listener: Listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val contentView = LayoutInflater.from(parent.context).inflate(R.layout.item_auto_device_function, parent, false)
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

            // A null type is passed on as an empty string, so getFunctionTypeName always receives
            // a non-null argument.
            tvName.text = ZoneHelper.getFunctionTypeName(entity.type ?: "")
            containerView.setOnClickListener { listener.onClick(entities[position], position) }
            // Returning true marks the long press as handled.
            containerView.setOnLongClickListener { listener.onLongClick(entities[position], position); true }
        }

    }

    interface Listener {

        fun onClick(bean: DeviceFunction, position: Int)

        fun onLongClick(bean: DeviceFunction, position: Int)

    }

}

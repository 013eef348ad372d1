/*
 * Shows a RecyclerView list of door-lock rows, each pairing a device and zone with optional
 * function data. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the index
 * to ViewHolder.setData. setData fills in the name, the online state and an offline mask, and
 * shows the toggle only for a "Switch" function. Row taps and long taps go to the Listener, which
 * must be assigned before the first tap. Toggle taps send a switch command through
 * DeviceControlHelp and start a countdown on the view's context, which must implement
 * DeviceControlWaitInterface.
 */
package cn.evmerix.eide.ui.device.control

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.data.rx.device.DeviceFunctionDto
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.DeviceControlHelp
import cn.evmerix.eide.helper.DeviceControlWaitInterface

import kotlinx.android.extensions.LayoutContainer

class DoorLockControlAdapter :
    RecyclerView.Adapter<DoorLockControlAdapter.ViewHolder>(){

    /**
     * Read only inside the click lambdas, so it can be set after binding but must be set before
     * any row is tapped or long-pressed.
     */
    lateinit var listener: Listener
    var entities: ArrayList<DoorLockItemVo> = arrayListOf()

    interface Listener {
        fun onClick(bean: DoorLockItemVo, position: Int)
        fun onLongClick(bean: DoorLockItemVo, position: Int)
    }


    class DoorLockItemVo {
        lateinit var device: Device
        lateinit var zone: Zone
        /**
         * When null, no toggle is shown for the row.
         */
        var deviceFunctionDto: DeviceFunctionDto? = null
    }

    override fun getItemCount(): Int {
        return entities?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        viewHolder.setData(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_device_doorlock, parent, false
            )
        )
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        fun setData(position: Int) {
            val functionDto = entities[position].deviceFunctionDto
            // Views are recycled, so the toggle is hidden first on every bind and reappears only
            // if a "Switch" function is found below.
            containerView.findViewById<ToggleButton>(R.id.toggleButton).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.tvName).text = entities?.get(position)?.device?.name
            containerView.findViewById<AppCompatImageView>(R.id.iv_door_online).isEnabled =
                entities.get(position).device.online
            containerView.findViewById<View>(R.id.view_door_mask).visibility =
                if (entities.get(position).device.online) View.GONE else View.VISIBLE
            // Swallows clicks so an offline device cannot be operated through the mask
            containerView.findViewById<View>(R.id.view_door_mask).setOnClickListener {
            }
            functionDto?.let {
                functionDto.functions?.forEach { function ->
                    when (function.type) {
                        "Switch" -> {
                            // The tags carry the function, module id, device id and function id to
                            // the toggle's click handler, which reads them at click time. If
                            // several Switch functions exist, the last one's values remain.
                            containerView.findViewById<ToggleButton>(R.id.toggleButton).tag = function
                            containerView.findViewById<ToggleButton>(R.id.toggleButton)
                                .setTag(R.id.tag_1, functionDto.moduleid)
                            containerView.findViewById<ToggleButton>(R.id.toggleButton)
                                .setTag(R.id.tag_2, functionDto.deviceid)
                            containerView.findViewById<ToggleButton>(R.id.toggleButton)
                                .setTag(R.id.tag_3, function.id)
                            containerView.findViewById<ToggleButton>(R.id.toggleButton).visibility =
                                View.VISIBLE
                            // String.toBoolean gives true only for "true" in any letter case, so
                            // "1" or a missing value leaves the toggle unchecked.
                            containerView.findViewById<ToggleButton>(R.id.toggleButton).isChecked =
                                function.data?.value?.toBoolean() ?: false
                            // The toggle is enabled only when the permission string contains
                            // "write". A null permission disables it.
                            containerView.findViewById<ToggleButton>(R.id.toggleButton).isEnabled =
                                function.permission?.contains("write") ?: false
                        }
                    }
                }
                // The last row hides its divider. INVISIBLE keeps the row height the same as the
                // other rows.
                if (position == itemCount - 1) {
                    containerView.findViewById<View>(R.id.line).visibility = View.INVISIBLE
                } else {
                    containerView.findViewById<View>(R.id.line).visibility = View.VISIBLE
                }
            }
            // The lambdas capture the position passed to this bind.
            containerView.setOnClickListener { listener.onClick(entities[position], position) }
            containerView.setOnLongClickListener {
                listener.onLongClick(entities[position], position)
                // Returning true consumes the long press, so no click is fired after it.
                true
            }

            containerView.findViewById<ToggleButton>(R.id.toggleButton)
                .setOnClickListener {
                    // ToggleButton flips its checked state before it calls this listener, so this
                    // value is the new state the user asked for.
                    val isChecked =
                        containerView.findViewById<ToggleButton>(R.id.toggleButton).isChecked
                    // The device id tag is parsed with toInt and throws if it is not numeric. The
                    // context cast throws if the host does not implement
                    // DeviceControlWaitInterface.
                    DeviceControlHelp.switch(
                        it.getTag(R.id.tag_1).toString(),
                        it.getTag(R.id.tag_2).toString(),
                        it.getTag(R.id.tag_3).toString(),
                        isChecked
                    )
                    (it.context as DeviceControlWaitInterface).addControlCountDown(
                        it.getTag(R.id.tag_2).toString().toInt(),
                        it.getTag(R.id.tag_1).toString()
                    )
                }

        }
    }
}

/*
 * Shows one row per switch device in a RecyclerView, with the device name, its online state and a
 * toggle for its "Switch" function. When a row is bound, the module, device and function ids go
 * into the toggle's tags. Tapping the toggle reads those tags back to send the switch command. The
 * hosting context must implement DeviceControlWaitInterface, and row taps and long presses go to
 * the listener.
 */
package cn.evmerix.eide.ui.device.control

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.data.rx.device.DeviceFunctionDto
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.DeviceControlHelp
import cn.evmerix.eide.helper.DeviceControlWaitInterface

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_device_switch.*

class SwitchControlAdapter : RecyclerView.Adapter<SwitchControlAdapter.ViewHolder>() {

    // Must be assigned before any row is tapped or long-pressed; otherwise the click lambdas throw
    // when reading it.
    lateinit var listener: SwitchControlAdapter.Listener
    var entities: ArrayList<SwitchControlAdapter.SwitchItemVo> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchControlAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_device_switch, parent, false))
    }

    override fun getItemCount(): Int {
        return entities?.size ?: 0
    }

    override fun onBindViewHolder(holder: SwitchControlAdapter.ViewHolder, position: Int) {
        holder.setData(position)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun setData(position: Int) {
            var entity: DeviceFunctionDto? = entities[position].deviceFunctionDto
            // Hiding the toggle first resets recycled rows, so it only shows when the bound DTO
            // has a "Switch" function.
            toggleButton.visibility = View.GONE
            toggleButton.isEnabled = entities[position].device.online
            tvName.text = entities[position].device.name
            iv_switch_online.isEnabled=entities[position].device.online
            // Offline devices get an overlay mask, and their toggle and online icon are disabled.
            view_mask.visibility= if (entities[position].device.online)  View.GONE else View.VISIBLE
            if (entity != null) {
                // If several "Switch" functions exist, the last one wins, because each overwrites
                // the same tags.
                for (function in entity.functions) {
                    when (function.type) {
                        "Switch" -> {
                            toggleButton.tag = function
                            toggleButton.setTag(R.id.tag_1, entity.moduleid)
                            toggleButton.setTag(R.id.tag_2, entity.deviceid)
                            toggleButton.setTag(R.id.tag_3, function.id)
                            toggleButton.visibility = View.VISIBLE
                            // Only a value of "true" (any case) checks the toggle; any other value
                            // or null leaves it unchecked.
                            toggleButton.isChecked = function?.data?.value?.toBoolean() ?: false
                        }
                    }
                }
                // With 5 items, only position 4 hides its divider.
                if (position == itemCount - 1) {
                    line.visibility = View.INVISIBLE  //间隔线隐藏
                } else {
                    line.visibility = View.VISIBLE  //间隔线显示
                }
            }
            // The position is captured at bind time and passed as is to the listener.
            containerView.setOnClickListener { listener.onClick(entities[position], position) }
            containerView.setOnLongClickListener {
                listener.onLongClick(entities[position], position)
                true
            }

            // 开关控制，模块id、设备id和功能id取自按钮的tag
            toggleButton.setOnClickListener {view ->
                val moduleid: String = view.getTag(R.id.tag_1).toString()
                // Ids are read from the tags, so the command uses whatever function was last bound
                // into this holder.
                val deviceid : String = view.getTag(R.id.tag_2).toString()
                val functionid : String = view.getTag(R.id.tag_3).toString()
                // The click has already flipped isChecked, so the new state is sent. The device id
                // tag must parse as an Int for the countdown call.
                DeviceControlHelp.switch(moduleid,deviceid,functionid, this@ViewHolder.toggleButton?.isChecked!!)
                (view.context as DeviceControlWaitInterface).addControlCountDown(view.getTag(R.id.tag_2).toString().toInt(),view.getTag(R.id.tag_1).toString())
            }
        }
    }

    interface Listener {
        fun onClick(bean: SwitchControlAdapter.SwitchItemVo, position: Int)
        fun onLongClick(bean: SwitchControlAdapter.SwitchItemVo, position: Int)
    }

    // device and zone are lateinit and must be set before binding; device is read in setData.
    class SwitchItemVo {
        lateinit var device: Device
        var deviceFunctionDto: DeviceFunctionDto? = null
        lateinit var zone: Zone
    }
}

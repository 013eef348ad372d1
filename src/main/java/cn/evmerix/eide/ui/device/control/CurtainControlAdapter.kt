/*
 * Renders a list of curtain devices in a RecyclerView. Each row shows the device name, an online
 * indicator, a mask over offline rows, and open, stop and close radio buttons built from the
 * device's "OpenCloseStop" function options. onBindViewHolder hands the position to
 * ViewHolder.setData. setData resets the buttons, then shows and checks each one from its matching
 * option. Each button's click sends that option's value through DeviceControlHelp and starts a
 * countdown on the hosting context. Row clicks and long clicks are forwarded to listener, which is
 * lateinit and must be assigned before any row is clicked.
 */
package cn.evmerix.eide.ui.device.control

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.eide.R
import cn.evmerix.eide.helper.DeviceControlHelp
import cn.evmerix.eide.helper.DeviceControlWaitInterface

import kotlinx.android.extensions.LayoutContainer

class CurtainControlAdapter : RecyclerView.Adapter<CurtainControlAdapter.ViewHolder>() {
    /**
     * Each row reads device (name, online) and the nullable deviceFunctionDto, which holds the
     * controllable functions.
     */
    var entities:ArrayList<LightControlAdapter.LightItemVo> = arrayListOf()
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer{
        // The click lambdas below capture position and read entities[position] when clicked, not
        // when bound.
        fun setData(position: Int){
            val dto=entities[position].deviceFunctionDto
            // All three buttons are hidden first so a recycled row does not keep buttons from a
            // previous device; only options that are present and enabled make them visible again.
            containerView.findViewById<RadioButton>(R.id.tgClose).visibility=View.GONE
            containerView.findViewById<RadioButton>(R.id.tgOpen).visibility=View.GONE
            containerView.findViewById<RadioButton>(R.id.tgStop).visibility=View.GONE
            containerView.findViewById<TextView>(R.id.tvName).text=entities[position].device.name
            containerView.findViewById<AppCompatImageView>(R.id.iv_curtain_online).isEnabled = entities[position].device.online
            // Online rows hide the mask, and offline rows show it over the controls.
            containerView.findViewById<View>(R.id.view_curtain_mask).visibility = if (entities[position].device.online) View.GONE else View.VISIBLE
            // the offline mask swallows clicks
            containerView.findViewById<View>(R.id.view_curtain_mask).setOnClickListener { }
            if (dto!=null){
                // Only functions of type "OpenCloseStop" touch the buttons. If several exist,
                // later ones overwrite the visibility, check state and listeners set by earlier
                // ones. Options of any other type are ignored.
                for (i in dto.functions) {
                    if (i.type=="OpenCloseStop"){
                        i.data?.options?.forEach { option ->
                            when (option.type) {
                                "stop"->{
                                    // enable is nullable, and null is treated the same as false,
                                    // hiding the button.
                                    if (option.enable==true){
                                        containerView.findViewById<RadioButton>(R.id.tgStop).visibility=View.VISIBLE
                                    } else {
                                        containerView.findViewById<RadioButton>(R.id.tgStop).visibility=View.GONE
                                    }

                                    // A button is checked when its option value equals the
                                    // function's current value after toInt(): data.value 2 and
                                    // option.value 2 checks it. If data or its value is null, the
                                    // right side is null, so the button is checked only when
                                    // option.value is also null.
                                    containerView.findViewById<RadioButton>(R.id.tgStop).isChecked=option.value==i.data?.value?.toInt()
                                    // The button is checked at once, before any reply. The option
                                    // value (0 when null) is sent with the module id and with the
                                    // device and function ids as strings. The view's context is
                                    // then cast to DeviceControlWaitInterface, so the hosting
                                    // context must implement it or the click throws
                                    // ClassCastException.
                                    containerView.findViewById<RadioButton>(R.id.tgStop).setOnClickListener { view ->
                                        containerView.findViewById<RadioButton>(R.id.tgStop).isChecked=true
                                        DeviceControlHelp.OpenCloseStop(dto.moduleid,dto.deviceid.toString(),i.id.toString(),option.value?:0)
                                        (view.context as DeviceControlWaitInterface).addControlCountDown(dto.deviceid,dto.moduleid)

                                    }

                                }
                                "open"->{
                                    if (option.enable==true){
                                        containerView.findViewById<RadioButton>(R.id.tgOpen).visibility=View.VISIBLE
                                    } else {
                                        containerView.findViewById<RadioButton>(R.id.tgOpen).visibility=View.GONE

                                    }
                                    // Same check rule as stop, against the open option's value.
                                    containerView.findViewById<RadioButton>(R.id.tgOpen).isChecked=option.value==i.data?.value?.toInt()
                                    containerView.findViewById<RadioButton>(R.id.tgOpen)
                                        .setOnClickListener { view ->
                                            containerView.findViewById<RadioButton>(R.id.tgOpen).isChecked=true
                                            DeviceControlHelp.OpenCloseStop(dto.moduleid,dto.deviceid.toString(),i.id.toString(),option.value?:0)
                                            (view.context as DeviceControlWaitInterface).addControlCountDown(dto.deviceid,dto.moduleid)
                                        }
                                }
                                "close"->{
                                    if (option.enable==true){
                                        containerView.findViewById<RadioButton>(R.id.tgClose).visibility=View.VISIBLE
                                    } else {
                                        containerView.findViewById<RadioButton>(R.id.tgClose).visibility=View.GONE

                                    }
                                    // Same check rule as stop, against the close option's value.
                                    containerView.findViewById<RadioButton>(R.id.tgClose).isChecked=option.value==i.data?.value?.toInt()
                                    containerView.findViewById<RadioButton>(R.id.tgClose)
                                        .setOnClickListener { view ->
                                            containerView.findViewById<RadioButton>(R.id.tgClose).isChecked=true
                                            DeviceControlHelp.OpenCloseStop(dto.moduleid,dto.deviceid.toString(),i.id.toString(),option.value?:0)
                                            (view.context as DeviceControlWaitInterface).addControlCountDown(dto.deviceid,dto.moduleid)
                                        }                         }
                                else->Unit
                            }
                        }
                    }
                }
                // The last row hides its divider with INVISIBLE, which keeps its space. This runs
                // only when dto is non-null.
                if (position==itemCount-1){
                    containerView.findViewById<View>(R.id.line).visibility=View.INVISIBLE
                } else {
                    containerView.findViewById<View>(R.id.line).visibility=View.VISIBLE
                }
            }
            containerView.setOnClickListener {
                // listener is read at click time, so it only has to be set before the first click.
                listener.onClick(entities[position],position)
            }
            containerView.setOnLongClickListener {
                // Returning true consumes the long press, so no normal click follows it.
                listener.onLongClick(entities[position],position)
                true
            }
        }
    }

    interface Listener {
        fun onClick(bean: LightControlAdapter.LightItemVo, position: Int)
        fun onLongClick(bean: LightControlAdapter.LightItemVo, position: Int)
    }
    lateinit var listener: Listener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_device_curtain, parent, false))
    }

    override fun getItemCount(): Int {
        return entities?.size?:0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }
}

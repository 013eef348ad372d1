/*
 * Shows one editable row per device of a gateway module, so the user can rename each device and
 * pick its zone. setData flattens the module's categories into DeviceVo rows, each starting in the
 * given zone. Binding fills a row's label, hint and zone button, and hooks a text watcher that
 * writes typed text into that row's Device. A zone tap calls the Listener with the row's zone and
 * position, and getData returns the same live list that the rows edit.
 */
package cn.evmerix.eide.ui.device.add

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.data.rx.device.DeviceGatewayModule
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.view.ClearInputView

import kotlinx.android.extensions.LayoutContainer

class DeviceEditAdapter : RecyclerView.Adapter<DeviceEditAdapter.ViewHolder>() {
    var deviceModule: DeviceGatewayModule? = null
    var entities = ArrayList<DeviceVo>()
    var zone: Zone? = null
    var listener: Listener? = null

    fun setData(deviceModule: DeviceGatewayModule, zone: Zone) {
        // Clearing first means a second call replaces the rows instead of appending to them; a
        // category whose devices list is null adds no rows.
        entities.clear()
        this.deviceModule = deviceModule
        this.zone = zone

        deviceModule.categories.forEach {
            it.devices?.forEach { device ->
                entities.add(DeviceVo(zone, device))
            }
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_edit_device, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return entities?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(position)
    }

    fun setCustomListener(_listener: Listener) {
        listener = _listener
    }

    fun getData(): ArrayList<DeviceVo> {
        return entities
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun setData(position: Int) {
            val deviceData = entities[position].device

            // The `!!` on the type throws if the row's device or its type is null.
            containerView.findViewById<TextView>(R.id.tvLabelName).text = String.format(
                    containerView.context.getString(R.string.input_some_device_name)
                    , ZoneHelper.getDeviceTypeName(deviceData?.type!!))

            // The hint shows the device's current name, or nothing if it has none.
            containerView.findViewById<ClearInputView>(R.id.inputName).inputView.hint = deviceData?.name ?: ""
            containerView.findViewById<ClearInputView>(R.id.inputName).inputView.gravity = Gravity.CENTER
            containerView.findViewById<ClearInputView>(R.id.inputName).inputView.maxLines = 1
            containerView.findViewById<ClearInputView>(R.id.inputName).inputView.imeOptions = EditorInfo.IME_ACTION_NEXT
            // The watcher is kept in the tag so it can be detached when the holder is bound again
            if (containerView.findViewById<ClearInputView>(R.id.inputName).inputView.tag != null) {
                // The old watcher must come off before setText below; otherwise setText would fire
                // it and write this text into the device of the row this view was last bound to.
                containerView.findViewById<ClearInputView>(R.id.inputName).inputView.removeTextChangedListener(containerView.findViewById<ClearInputView>(R.id.inputName).inputView.tag as TextWatcher)
            }
            containerView.findViewById<ClearInputView>(R.id.inputName).inputView.setText(entities[position].name)
            // The watcher keeps the position from this bind, so typed text goes to that row's
            // Device.name, not to DeviceVo.name.
            containerView.findViewById<ClearInputView>(R.id.inputName).inputView.tag = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    entities[position].device?.let {
                        it.name = s.toString()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            }
            containerView.findViewById<ClearInputView>(R.id.inputName).inputView.addTextChangedListener(containerView.findViewById<ClearInputView>(R.id.inputName).inputView.tag as TextWatcher)

            containerView.findViewById<Button>(R.id.btnSelectZone).text = entities[position].zone?.name

            containerView.findViewById<Button>(R.id.btnSelectZone).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Throws unless setCustomListener was called before the tap and the row has a
                    // zone.
                    listener!!.onSelectZone(entities[position].zone!!, position)
                }
            })
        }

        fun getData(position: Int) {
            val name = containerView.findViewById<ClearInputView>(R.id.inputName).inputView.text
        }

    }

    interface Listener {
        fun onSelectZone(zone: Zone, position: Int)
    }

    /**
     * Inner, so each row is created through an adapter instance; zone is a var so the fragment can
     * swap in a picked zone per row.
     */
    inner class DeviceVo(zone: Zone, device: Device) {
        var zone: Zone? = zone
        var device: Device? = device
        var name: String = ""
    }
}

/*
 * Shows one list row per light device, with its name, an online indicator, a mask when offline,
 * and controls chosen by the device's function types. Touches and clicks on those controls send
 * commands through DeviceControlHelp, then register a wait countdown on the hosting context, which
 * must implement DeviceControlWaitInterface. The adapter holds shared state across rows: the
 * context and both popup windows, set whenever a holder is created, and one RgbFragment. Callers
 * must fill entities and assign listener before rows are bound or tapped.
 */
package cn.evmerix.eide.ui.device.control

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import cn.evmerix.data.rx.device.DeviceFunctionDto
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.DeviceControlHelp
import cn.evmerix.eide.helper.DeviceControlWaitInterface
import com.githang.statusbar.StatusBarCompat
import kotlinx.android.extensions.LayoutContainer

class LightControlAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<LightControlAdapter.ViewHolder>() {
    /**
     * Backing list read by position during binding and in the click handlers. Callers replace or
     * mutate it and must notify the adapter themselves.
     */
    var entities: ArrayList<LightItemVo> = arrayListOf()
    /**
     * Must be assigned before any row is tapped. Otherwise the click handlers throw
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener
    /**
     * Taken from the parent on each holder creation. The RGB and colour-temperature clicks cast it
     * to Activity, so it must be an activity context.
     */
    var context: Context? = null

    /**
     * A single fragment shared by every row. onBindViewHolder replaces its confirm listener on
     * each bind, so a confirmed colour goes to the RGB button of the row bound last.
     */
    val rgbFragment = RgbFragment()
    val rgbTemperatureFragment = RgbTemperatureFragment()

    /**
     * Both popups are rebuilt every time a holder is created, so every row's clicks use the most
     * recently created pair.
     */
    var rgbPopupWindow: RgbPopupWindow? = null
    var rgbTemperaturePopupWindow: RgbTemperaturePopupWindow? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        rgbPopupWindow = RgbPopupWindow(context)
        rgbTemperaturePopupWindow = RgbTemperaturePopupWindow(context)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_device_light, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = entities?.size ?: 0

    /**
     * Wires the shared RgbFragment to this holder's RGB button, then fills the row through
     * setData.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        //设置颜色
        rgbFragment.setOnClickListener(object : RgbFragment.OnClickListener {
            override fun onConfirmClick(color: Int) {
                viewHolder.containerView.findViewById<AppCompatButton>(R.id.rgbColor).setBackgroundColor(color)
            }
        })

        viewHolder.setData(index)
    }

    inner class ViewHolder(override val containerView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Hides every control first, so a recycled row keeps none of the previous device's
         * controls. Each function type then reveals only its own widget. The ids needed for
         * commands are stored as view tags.
         */
        fun setData(position: Int) {
            val deviceFunctionDto = entities[position].deviceFunctionDto

            containerView.findViewById<TextView>(R.id.tvLight).visibility = View.GONE
            containerView.findViewById<SeekBar>(R.id.seekbar).visibility = View.GONE
            containerView.findViewById<ToggleButton>(R.id.toggleButton).visibility = View.GONE
            containerView.findViewById<AppCompatButton>(R.id.rgbColor).visibility = View.GONE
            containerView.findViewById<AppCompatButton>(R.id.colorTemperature).visibility = View.GONE

            containerView.findViewById<TextView>(R.id.tvName).text = entities[position].device.name
            // The icon's enabled state mirrors online. The mask covers the row only when the
            // device is offline, and its empty click listener swallows taps meant for the controls
            // beneath.
            containerView.findViewById<AppCompatImageView>(R.id.iv_light_online).isEnabled = entities[position].device.online
            containerView.findViewById<View>(R.id.view_light_mask).visibility = if (entities[position].device.online) View.GONE else View.VISIBLE
            //离线遮罩拦截点击事件
            containerView.findViewById<View>(R.id.view_light_mask).setOnClickListener {

            }
            // With no function data the row shows only its name and status. The divider's
            // visibility is then left as the recycled view had it.
            deviceFunctionDto?.let { device ->
                device.functions.forEach { data ->
                    when (data.type) {
                        //背光
                        "Brightness" -> {
                            containerView.findViewById<TextView>(R.id.tvLight).visibility = View.VISIBLE
                            containerView.findViewById<SeekBar>(R.id.seekbar).visibility = View.VISIBLE
                            // The label shows the raw value text followed by a percent sign,
                            // before any clamping.
                            containerView.findViewById<TextView>(R.id.tvLight).text = "${containerView.context.getString(R.string.brightness)}：${data.data?.value}%"
                            // A null max leaves the bar at 0..100. The value is read as a number
                            // and truncated, so 55.9 becomes 55.
                            containerView.findViewById<SeekBar>(R.id.seekbar).max = data.data?.max?.toInt() ?: 100
                            containerView.findViewById<SeekBar>(R.id.seekbar).progress = data.data?.value?.toDouble()?.toInt() ?: 0
                            // Dragging is allowed only when the permission list contains "write".
                            // A null list disables the bar.
                            containerView.findViewById<SeekBar>(R.id.seekbar).isEnabled = data.permission?.contains("write") ?: false
                            //滚动条滑动事件

                            containerView.findViewById<SeekBar>(R.id.seekbar).setOnTouchListener { v, event ->

                                if (event.action == MotionEvent.ACTION_UP) {
                                    // Every event except ACTION_UP returns false, so the SeekBar
                                    // still handles dragging itself. The command is sent only
                                    // once, on release.
                                    val seekBar = v as SeekBar
                                    val progress = seekBar.progress
                                    // On release the thumb is clamped into min..max, defaulting to
                                    // 0..100. With min 10 and a drop at 4, the thumb and label
                                    // show 10, and 10 is sent.
                                    if (progress < data.data?.min?.toInt() ?: 0)
                                        containerView.findViewById<SeekBar>(R.id.seekbar).progress = data.data?.min?.toInt() ?: 0
                                    if (progress > data.data?.max?.toInt() ?: 100)
                                        containerView.findViewById<SeekBar>(R.id.seekbar).progress = data.data?.max?.toInt() ?: 100
                                    containerView.findViewById<TextView>(R.id.tvLight).text =
                                            "${containerView.context.getString(R.string.brightness)}：${containerView.findViewById<SeekBar>(R.id.seekbar).progress}%"
                                    // Sends seekBar.progress, read after clamping, since seekBar
                                    // is the same view that was just adjusted.
                                    DeviceControlHelp.brightness(deviceFunctionDto.moduleid.toString(), deviceFunctionDto.deviceid.toString(), data.id.toString(), seekBar.progress)
                                    (seekBar.context as DeviceControlWaitInterface).addControlCountDown(deviceFunctionDto.deviceid, deviceFunctionDto.moduleid)
                                    // Returning true consumes the release, so the SeekBar's own
                                    // handler does not see the up event.
                                    return@setOnTouchListener true
                                }
                                return@setOnTouchListener false
                            }
                        }
                        //RGB
                        "ColorRGBW" -> {
                            // The function and its ids are kept as tags, so the click listener set
                            // later in setData reads them from the view rather than from this
                            // loop.
                            containerView.findViewById<AppCompatButton>(R.id.rgbColor).tag = data
                            containerView.findViewById<AppCompatButton>(R.id.rgbColor).setTag(R.id.tag_1, deviceFunctionDto.moduleid)
                            containerView.findViewById<AppCompatButton>(R.id.rgbColor).setTag(R.id.tag_2, deviceFunctionDto.deviceid)
                            containerView.findViewById<AppCompatButton>(R.id.rgbColor).setTag(R.id.tag_3, data.id)
                            containerView.findViewById<AppCompatButton>(R.id.rgbColor).visibility = View.VISIBLE
                        }
                        //开关
                        "Switch" -> {
                            containerView.findViewById<ToggleButton>(R.id.toggleButton).tag = data
                            containerView.findViewById<ToggleButton>(R.id.toggleButton).setTag(R.id.tag_1, deviceFunctionDto.moduleid)
                            containerView.findViewById<ToggleButton>(R.id.toggleButton).setTag(R.id.tag_2, deviceFunctionDto.deviceid)
                            containerView.findViewById<ToggleButton>(R.id.toggleButton).setTag(R.id.tag_3, data.id)
                            containerView.findViewById<ToggleButton>(R.id.toggleButton).visibility = View.VISIBLE
                            // Checked only when the value text parses as "true", ignoring case. A
                            // null or any other text leaves it unchecked.
                            containerView.findViewById<ToggleButton>(R.id.toggleButton).isChecked = data.data?.value?.toBoolean() ?: false
                            // Same write-permission rule as the brightness bar.
                            containerView.findViewById<ToggleButton>(R.id.toggleButton).isEnabled = data.permission?.contains("write") ?: false
                        }
                        //色温
                        "ColorTemperature" -> {
                            containerView.findViewById<AppCompatButton>(R.id.colorTemperature).tag = data
                            containerView.findViewById<AppCompatButton>(R.id.colorTemperature).setTag(R.id.tag_1, deviceFunctionDto.moduleid)
                            containerView.findViewById<AppCompatButton>(R.id.colorTemperature).setTag(R.id.tag_2, deviceFunctionDto.deviceid)
                            containerView.findViewById<AppCompatButton>(R.id.colorTemperature).setTag(R.id.tag_3, data.id)
                            // Min, max and value are stored as given, possibly null. The click
                            // handler later turns each into a string, so a null tag is passed on
                            // as "null".
                            containerView.findViewById<AppCompatButton>(R.id.colorTemperature).setTag(R.id.tag_4, data.data?.min)
                            containerView.findViewById<AppCompatButton>(R.id.colorTemperature).setTag(R.id.tag_5, data.data?.max)
                            containerView.findViewById<AppCompatButton>(R.id.colorTemperature).setTag(R.id.tag_6, data.data?.value)
                            // The value is also used directly as the button's background colour.
                            containerView.findViewById<AppCompatButton>(R.id.colorTemperature).setBackgroundColor(data.data!!.value!!.toInt())
                            containerView.findViewById<AppCompatButton>(R.id.colorTemperature).visibility = View.VISIBLE
                        }
                    }
                }

                // The divider is hidden on the last row so the list does not end with a line.
                if (position == itemCount - 1) {
                    containerView.findViewById<View>(R.id.line).visibility = View.INVISIBLE
                } else {
                    containerView.findViewById<View>(R.id.line).visibility = View.VISIBLE
                }
            }

            // The handlers capture the position from bind time, so they report that index even if
            // the list later shifts without a rebind.
            containerView.setOnClickListener {
                listener.onClick(entities[position], position)
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            containerView.setOnLongClickListener {
                listener.onLongClick(entities[position], position)
                true
            }

            //开关
            containerView.findViewById<ToggleButton>(R.id.toggleButton).setOnClickListener { view ->
                val moduleId = view.getTag(R.id.tag_1).toString()
                // Module, device and function ids come from the tags set in the Switch branch. The
                // device id is later parsed back to Int for the countdown.
                val deviceId = view.getTag(R.id.tag_2).toString()
                val funcId = view.getTag(R.id.tag_3).toString()
                // A ToggleButton flips its checked state before calling the click listener, so
                // this sends the new state the user just chose.
                DeviceControlHelp.switch(moduleId, deviceId, funcId, containerView.findViewById<ToggleButton>(R.id.toggleButton).isChecked)
                (view.context as DeviceControlWaitInterface).addControlCountDown(view.getTag(R.id.tag_2).toString().toInt(), view.getTag(R.id.tag_1).toString())
            }

            // Reads the button's current colour from its ColorDrawable background, hands it and
            // the tagged ids to the RGB popup, and shows the popup at the bottom centre of the
            // main view.
            containerView.findViewById<AppCompatButton>(R.id.rgbColor).setOnClickListener { view ->
                val color = containerView.findViewById<AppCompatButton>(R.id.rgbColor).background as ColorDrawable
                val activity = context!! as FragmentActivity
                rgbPopupWindow!!.setSendColorRGB(view.getTag(R.id.tag_1).toString(), view.getTag(R.id.tag_2).toString(), view.getTag(R.id.tag_3).toString(), color.color)
                rgbPopupWindow!!.showAtLocation(containerView.findViewById<View>(R.id.main), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                // Recolours the status bar to a fixed grey with dark icons while the popup is
                // open.
                StatusBarCompat.setStatusBarColor(context as Activity, Color.parseColor("#9F9F9F"), true)
            }

            containerView.findViewById<AppCompatButton>(R.id.colorTemperature).setOnClickListener { view ->
                val color = containerView.findViewById<AppCompatButton>(R.id.colorTemperature).background as ColorDrawable
                val activity = context!! as FragmentActivity
                // Forwards the ids plus the min, max and current value tags as strings, so the
                // popup starts from the values the row was bound with.
                rgbTemperaturePopupWindow!!.setSendColorTemperature(view.getTag(R.id.tag_1).toString(), view.getTag(R.id.tag_2).toString(), view.getTag(R.id.tag_3).toString(), view.getTag(R.id.tag_4).toString(), view.getTag(R.id.tag_5).toString(), view.getTag(R.id.tag_6).toString())
                rgbTemperaturePopupWindow!!.showAtLocation(containerView.findViewById<View>(R.id.main), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                StatusBarCompat.setStatusBarColor(context as Activity, Color.parseColor("#9F9F9F"), true)
            }
        }
    }

    /**
     * One list entry. zone and device are lateinit and must be set before binding, because device
     * supplies the name and online flag. deviceFunctionDto may stay null, which gives a row with
     * no controls.
     */
    class LightItemVo{
        lateinit var zone: Zone
        lateinit var device: Device
        var deviceFunctionDto: DeviceFunctionDto? = null
    }

    /**
     * Row tap callbacks. Each receives the entry and its position as captured when the row was
     * bound.
     */
    interface Listener {
        fun onClick(bean: LightItemVo, position: Int)
        fun onLongClick(bean: LightItemVo, position: Int)
    }
}

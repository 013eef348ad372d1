/*
 * Shows and controls one air conditioner taken from the device list of the host
 * AirConditionerControlActivity, picked by the "position" argument set in create(). onViewCreated
 * wires the touch and click listeners, reads the zone and device and attaches an observer to
 * deviceFunctionDto, then loadFromNetwork posts cached and then fresh function data. The observer
 * redraws the power switch, the target-temperature arc, the mode buttons and the wind-speed
 * control. Each user command goes out through DeviceControlHelp and registers a pending entry with
 * DeviceControlWaitHelper that reloads on its callback. A matching WsDeviceStatusEvent clears that
 * entry, patches values into the current DTO and reposts it.
 */
package cn.evmerix.eide.ui.device.control.airConditioner

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.evmerix.base.base.BaseFragment
import cn.evmerix.data.event.WsDeviceStatusEvent
import cn.evmerix.data.rx.device.DeleteDeviceRequest
import cn.evmerix.data.rx.device.DeviceFunctionDto
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.DeviceControlHelp
import cn.evmerix.eide.helper.DeviceControlWaitHelper
import cn.evmerix.eide.helper.DeviceControlWaitInterface
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.dialog.DeviceEditDialog
import cn.evmerix.eide.ui.view.ControlView
import com.triggertrap.seekarc.SeekArc
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AirConditionerFragment : BaseFragment(), DeviceControlWaitInterface {

    /**
     * Copied from the host activity in initData; the edit dialog receives its id and name, and
     * ZoneHelper checks it before the dialog opens.
     */
    lateinit var zone: Zone
    /**
     * The device at this fragment's "position" in the activity's list; every command and reload
     * uses its id and modulesId.
     */
    lateinit var device: Device
    /**
     * Single source for the UI: cache, network and websocket updates all post here, and the one
     * observer in initData redraws from it.
     */
    var deviceFunctionDto = MutableLiveData<DeviceFunctionDto>()
    /**
     * Span between max and min temperature; the default 14 is 30 − 16. Arc progress (0–100) and
     * degrees are converted through it.
     */
    var length = 14
    /**
     * Upper clamp for the temperature sent from the arc; the TargetTemperature function overwrites
     * it and falls back to 30 when max is missing.
     */
    var maxTemperature = 30
    /**
     * Temperature at arc progress 0; the TargetTemperature function overwrites it and falls back
     * to 16 when min is missing.
     */
    var minTemperature = 16
    lateinit var deviceControlWaitHelper: DeviceControlWaitHelper

    companion object {
        /**
         * Stores the list index in the arguments. initData and attemptDelete read it with !!, so a
         * fragment built without this argument crashes there.
         */
        fun create(position: Int): AirConditionerFragment {
            val fragment = AirConditionerFragment()
            val arg = Bundle()
            arg.putInt("position", position)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life, not just its view's, and unregistered in
        // onDestroy to match.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_air_conditioner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        loadFromNetwork()
        // Created after the first load. Listeners reach addControlCountDown only on user input,
        // which comes after this line.
        deviceControlWaitHelper = DeviceControlWaitHelper(Handler())
    }

    /**
     * Registers a pending entry for the device and module with a callback that reloads the
     * function data from loadFromNetwork.
     */
    override fun addControlCountDown(deviceId: Int, modulesId: String) {
        deviceControlWaitHelper.add(deviceId, modulesId){
            loadFromNetwork()
        }
    }

    var currentLength = 16
    var currentMode: RadioButton? = null

    private fun loadFromNetwork(){
        // Posts the cached DTO first so the screen fills before the request returns; the observer
        // ignores a null value.
        deviceFunctionDto.postValue(DeviceRepository.getDeviceFunctionCache("${device.id}", device.modulesId))
        addDisposable(
            DeviceRepository.getDeviceFunction("${device.id}", device.modulesId).subscribe({
                // The fresh result replaces the cached one. postValue keeps the observer on the
                // main thread whatever thread the result arrives on.
                deviceFunctionDto.postValue(it)
            }){
                // A failed request only shows its message; whatever was posted from the cache
                // stays on screen.
                toast(it.message)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the wait helper before unregistering, so no pending callback runs
        // loadFromNetwork after the fragment is gone.
        deviceControlWaitHelper.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsDeviceStatusEvent) {
        // Clears the pending entry for the event's device and module whether or not it is this
        // fragment's device; missing ids become 0 and "".
        deviceControlWaitHelper.remove(event.data.deviceid?:0, event.data.moduleid?:"")
        // Only an event for this exact device and module changes the screen.
        if(event.data.deviceid == device.id && event.data.moduleid == device.modulesId) {
            // Copies each reported value onto the function with the same id in the current DTO.
            // For example, functionid 5 with value "24" sets function 5's data.value to "24".
            event.data.functions?.let { functions ->
                functions.forEach {
                    deviceFunctionDto.value?.functions?.forEach { function ->
                        if (function.id == it.functionid) {
                            function.data?.value = it.value
                        }
                    }
                }
            }
            // Reposts the same object, now changed in place, so the observer redraws. If no DTO
            // has been loaded yet, nothing is patched and null is posted, which the observer
            // ignores.
            deviceFunctionDto.postValue(deviceFunctionDto.value)
        }
    }

    private fun initData() {
        // The cast means this fragment only works when hosted by AirConditionerControlActivity.
        zone = (activity as AirConditionerControlActivity).zone
        val devices = (activity as AirConditionerControlActivity).devices
        device = devices[arguments!!.getInt("position")]
        // A null online flag counts as offline: the icon is disabled and the mask is shown over
        // the controls.
        view!!.findViewById<AppCompatImageView>(R.id.iv_online)!!.isEnabled = device.online?:false
        view!!.findViewById<View>(R.id.view_mask)!!.visibility = if(device.online?:false) View.GONE else View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvName).text = device.name?:""
        // Runs on every post, so each redraw reassigns the click listeners below and they capture
        // the latest DTO and function. Functions with a null type are skipped.
        deviceFunctionDto.observe(this, Observer<DeviceFunctionDto> {
            it?.let { dto ->
                dto.functions?.forEach { function ->
                    when(function.type?:return@forEach){
                        "Switch" ->{
                            // Only a value that toBoolean reads as true ("true" in any case) turns
                            // the switch on; null or any other text means off.
                            val open = function.data?.value?.toBoolean()?:false
                            if(open){
                                view!!.findViewById<CheckBox>(R.id.chkClose)!!.isChecked = true
                                // Re-enables the controls and restores the remembered mode button.
                                openUiMode()
                            }else{
                                view!!.findViewById<CheckBox>(R.id.chkClose)!!.isChecked = false
                                view!!.findViewById<RadioButton>(R.id.rdbZidong)!!.isChecked = false
                                view!!.findViewById<RadioButton>(R.id.rdbZhileng)!!.isChecked = false
                                view!!.findViewById<RadioButton>(R.id.rdbZhire)!!.isChecked = false
                                view!!.findViewById<RadioButton>(R.id.rdbSongfeng)!!.isChecked = false
                                view!!.findViewById<RadioButton>(R.id.rdbChushi)!!.isChecked = false
                                // Power-off clears every mode button and sets the wind-speed
                                // control to 0. Functions are handled in list order, so a Mode or
                                // WindSpeed entry after this one selects its button or value
                                // again.
                                view!!.findViewById<ControlView>(R.id.controlView)!!.setValue(0)
                                view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.text = getString(R.string.guangji)
                                closeUiMode()
                            }

                            // A click has already toggled the checkbox, so isChecked is the state
                            // the user asks for, and that is what is sent.
                            view!!.findViewById<CheckBox>(R.id.chkClose)!!.setOnClickListener {
                                DeviceControlHelp.switch(dto.moduleid
                                        , "${dto.deviceid}", "${function.id}", view!!.findViewById<CheckBox>(R.id.chkClose)!!.isChecked)
                                addControlCountDown(dto.deviceid, dto.moduleid)
                            }
                        }
                        "TargetTemperature" -> {
                            // Both limits come from the device data; if the device gives no
                            // limits, 16 and 30 are used.
                            minTemperature = function.data?.min?.toInt()?:16
                            maxTemperature = function.data?.max?.toInt()?:30
                            // With min 16 and max 30 this is 14. A missing max gives 100, and a
                            // missing min is treated as 0 in the subtraction.
                            length = function.data?.max?.toInt()?.minus(function.data?.min?.toInt()?:0) ?: 100
                            // Offset of the current value from min: value 23, min 16 gives 7,
                            // which the arc progress below turns into 7 / 14 * 100 = 50.
                            currentLength = function.data?.value?.toInt()?.minus(function.data?.min?.toInt()?:0)?:0
                            // Converts the offset into a 0–100 arc position.
                            view!!.findViewById<SeekArc>(R.id.circleSeekBar)!!.progress = (currentLength.toFloat() / length.toFloat() * 100).toInt()
                            // Shows the device's raw value text; the touch handler compares the
                            // chosen temperature against this text.
                            view!!.findViewById<TextView>(R.id.tvCurrentWendu)!!.text = function.data?.value ?: ""
                            // The function id stored here is both the id sent by the touch handler
                            // and its guard: while the tag is null, no temperature command is
                            // sent.
                            view!!.findViewById<SeekArc>(R.id.circleSeekBar)!!.tag = function.id
                        }
                        "Mode" -> {
                            // Each known option type maps to one fixed radio button. The five
                            // branches below follow the same pattern, and unknown types are
                            // ignored.
                            function.data?.options?.forEach { option ->
                                when (option.type?:return@forEach) {
                                    "auto" -> {
                                        // Only an explicit true shows the button; false or null
                                        // hides it.
                                        if(option.enable == true){
                                            view!!.findViewById<RadioButton>(R.id.rdbZidong)!!.visibility = View.VISIBLE
                                        }else{
                                            view!!.findViewById<RadioButton>(R.id.rdbZidong)!!.visibility = View.GONE
                                        }
                                        // Matches the option's numeric value against the device's
                                        // current value, parsed from text to Int.
                                        if(option.value == function.data?.value?.toInt()){
                                            // clearCheck first, so that checking this button
                                            // leaves it as the only one checked in the group.
                                            view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.clearCheck()
                                            view!!.findViewById<RadioButton>(R.id.rdbZidong)!!.isChecked = true
                                            view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.text = getString(R.string.auto_mode)
                                            // Remembered so openUiMode can check it again after
                                            // power-off has cleared all buttons.
                                            currentMode = view!!.findViewById<RadioButton>(R.id.rdbZidong)
                                            view!!.findViewById<ImageView>(R.id.ivCurrentMode)!!.setImageResource(R.drawable.zidong_chk)
                                        }

                                        view!!.findViewById<RadioButton>(R.id.rdbZidong)!!.setOnClickListener {
                                            // The group's enabled flag is set by closeUiMode and
                                            // openUiMode. While the unit is off, mode clicks send
                                            // nothing.
                                            if(!view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.isEnabled) return@setOnClickListener
                                            // Skips the command when tvCurrentMode's tag holds the
                                            // clicked button.
                                            if(view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.tag!=null && view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.tag == it) return@setOnClickListener
                                            DeviceControlHelp.Mode(dto.moduleid
                                                    , "${dto.deviceid}", "${function.id}", option.value?:0)
                                            addControlCountDown(dto.deviceid, dto.moduleid)
                                        }
                                    }
                                    "cold" -> {
                                        // Same rule as the auto option: only enable == true shows
                                        // the cool button.
                                        if(option.enable == true){
                                            view!!.findViewById<RadioButton>(R.id.rdbZhileng)!!.visibility = View.VISIBLE
                                        }else{
                                            view!!.findViewById<RadioButton>(R.id.rdbZhileng)!!.visibility = View.GONE
                                        }
                                        // Cool becomes the current mode when its value equals the
                                        // device value.
                                        if(option.value == function.data?.value?.toInt()){
                                            view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.clearCheck()
                                            view!!.findViewById<RadioButton>(R.id.rdbZhileng)!!.isChecked = true
                                            view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.text = getString(R.string.zhileng)
                                            currentMode = view!!.findViewById<RadioButton>(R.id.rdbZhileng)
                                            view!!.findViewById<ImageView>(R.id.ivCurrentMode)!!.setImageResource(R.drawable.zhileng_chk)
                                        }
                                        // Same guards and command as the auto listener, with this
                                        // option's value.
                                        view!!.findViewById<RadioButton>(R.id.rdbZhileng)!!.setOnClickListener {
                                            if(!view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.isEnabled) return@setOnClickListener
                                            if(view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.tag!=null && view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.tag == it) return@setOnClickListener
                                            DeviceControlHelp.Mode(dto.moduleid
                                                    , "${dto.deviceid}", "${function.id}", option.value?:0)
                                            addControlCountDown(dto.deviceid, dto.moduleid)
                                        }
                                    }
                                    "heat" -> {
                                        // Only enable == true shows the heat button.
                                        if(option.enable == true){
                                            view!!.findViewById<RadioButton>(R.id.rdbZhire)!!.visibility = View.VISIBLE
                                        }else{
                                            view!!.findViewById<RadioButton>(R.id.rdbZhire)!!.visibility = View.GONE
                                        }
                                        // Heat becomes the current mode when its value matches.
                                        if(option.value == function.data?.value?.toInt()){
                                            view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.clearCheck()
                                            view!!.findViewById<RadioButton>(R.id.rdbZhire)!!.isChecked = true
                                            view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.text = getString(R.string.zhire)
                                            currentMode = view!!.findViewById<RadioButton>(R.id.rdbZhire)
                                            view!!.findViewById<ImageView>(R.id.ivCurrentMode)!!.setImageResource(R.drawable.zhire_chk)
                                        }
                                        // Same guards and command as the auto listener, with this
                                        // option's value.
                                        view!!.findViewById<RadioButton>(R.id.rdbZhire)!!.setOnClickListener {
                                            if(!view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.isEnabled) return@setOnClickListener
                                            if(view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.tag!=null && view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.tag == it) return@setOnClickListener
                                            DeviceControlHelp.Mode(dto.moduleid
                                                    , "${dto.deviceid}", "${function.id}", option.value?:0)
                                            addControlCountDown(dto.deviceid, dto.moduleid)
                                        }
                                    }
                                    "ventilate" -> {
                                        // Only enable == true shows the fan-only button.
                                        if(option.enable == true){
                                            view!!.findViewById<RadioButton>(R.id.rdbSongfeng)!!.visibility = View.VISIBLE
                                        }else{
                                            view!!.findViewById<RadioButton>(R.id.rdbSongfeng)!!.visibility = View.GONE
                                        }
                                        // Fan-only becomes the current mode when its value
                                        // matches.
                                        if(option.value == function.data?.value?.toInt()){
                                            view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.clearCheck()
                                            view!!.findViewById<RadioButton>(R.id.rdbSongfeng)!!.isChecked = true
                                            view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.text = getString(R.string.songfeng)
                                            currentMode = view!!.findViewById<RadioButton>(R.id.rdbSongfeng)
                                            view!!.findViewById<ImageView>(R.id.ivCurrentMode)!!.setImageResource(R.drawable.songfeng_chk)
                                        }
                                        // Same guards and command as the auto listener, with this
                                        // option's value.
                                        view!!.findViewById<RadioButton>(R.id.rdbSongfeng)!!.setOnClickListener {
                                            if(!view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.isEnabled) return@setOnClickListener
                                            if(view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.tag!=null && view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.tag == it) return@setOnClickListener
                                            DeviceControlHelp.Mode(dto.moduleid
                                                    , "${dto.deviceid}", "${function.id}", option.value?:0)
                                            addControlCountDown(dto.deviceid, dto.moduleid)
                                        }
                                    }
                                    "dehumidility" -> {
                                        // Only enable == true shows the dehumidify button.
                                        if(option.enable == true){
                                            view!!.findViewById<RadioButton>(R.id.rdbChushi)!!.visibility = View.VISIBLE
                                        }else{
                                            view!!.findViewById<RadioButton>(R.id.rdbChushi)!!.visibility = View.GONE
                                        }
                                        // Dehumidify becomes the current mode when its value
                                        // matches.
                                        if(option.value == function.data?.value?.toInt()){
                                            view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.clearCheck()
                                            view!!.findViewById<RadioButton>(R.id.rdbChushi)!!.isChecked = true
                                            view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.text = getString(R.string.chushi)
                                            currentMode = view!!.findViewById<RadioButton>(R.id.rdbChushi)
                                            view!!.findViewById<ImageView>(R.id.ivCurrentMode)!!.setImageResource(R.drawable.chushi_chk)
                                        }
                                        // Same guards and command as the auto listener, with this
                                        // option's value.
                                        view!!.findViewById<RadioButton>(R.id.rdbChushi)!!.setOnClickListener {
                                            if(!view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.isEnabled) return@setOnClickListener
                                            if(view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.tag!=null && view!!.findViewById<TextView>(R.id.tvCurrentMode)!!.tag == it) return@setOnClickListener
                                            DeviceControlHelp.Mode(dto.moduleid
                                                    , "${dto.deviceid}", "${function.id}", option.value?:0)
                                            addControlCountDown(dto.deviceid, dto.moduleid)
                                        }
                                    }
                                }
                            }
                        }
                        "WindSpeed" -> {
                            // The control is sized by the option count, with 0 when there are no
                            // options.
                            view!!.findViewById<ControlView>(R.id.controlView)!!.setCount(function.data?.options?.size?:0)
                            // Fixed local positions (auto 0, low 1, middle 2, high 3) are paired
                            // with each option's device value, or 0 when it has none. The position
                            // whose value equals the current device value is selected.
                            function.data?.options?.forEach {
                                when (it.type?:return@forEach) {
                                    "middle" -> {
                                        if(function.data?.value?.toInt() == it.value){
                                            view!!.findViewById<ControlView>(R.id.controlView)!!.setValue(2)
                                        }
                                        view!!.findViewById<ControlView>(R.id.controlView)!!.setLocalValueRelateDeviceValue(2, it.value?:0)
                                    }
                                    "low" -> {
                                        if(function.data?.value?.toInt() == it.value){
                                            view!!.findViewById<ControlView>(R.id.controlView)!!.setValue(1)
                                        }
                                        view!!.findViewById<ControlView>(R.id.controlView)!!.setLocalValueRelateDeviceValue(1, it.value?:0)
                                    }
                                    "auto" -> {
                                        if(function.data?.value?.toInt() == it.value){
                                            view!!.findViewById<ControlView>(R.id.controlView)!!.setValue(0)
                                        }
                                        view!!.findViewById<ControlView>(R.id.controlView)!!.setLocalValueRelateDeviceValue(0, it.value?:0)
                                    }
                                    "high" -> {
                                        if(function.data?.value?.toInt() == it.value){
                                            view!!.findViewById<ControlView>(R.id.controlView)!!.setValue(3)
                                        }
                                        view!!.findViewById<ControlView>(R.id.controlView)!!.setLocalValueRelateDeviceValue(3, it.value?:0)
                                    }
                                }
                            }
                            // The function id used as the wind-speed command id in the ControlView
                            // listener.
                            view!!.findViewById<ControlView>(R.id.controlView)!!.tag = function.id
                        }
                    }
                }
            }
        })
    }

    private fun closeUiMode(){
        // The group's own flag is what the mode click listeners check.
        view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.isEnabled = false
        // Disabling a ViewGroup does not disable its children, so each mode button is disabled one
        // by one.
        for(i in 0 .. view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.childCount-1){
            view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.getChildAt(i).isEnabled = false
        }
        view!!.findViewById<SeekArc>(R.id.circleSeekBar)!!.isEnabled = false
        view!!.findViewById<ControlView>(R.id.controlView)!!.isEnabled = false
    }

    private fun openUiMode(){
        // Turns back on everything closeUiMode turned off, in the same way.
        view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.isEnabled = true
        for(i in 0 .. view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.childCount-1){
            view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.getChildAt(i).isEnabled = true
        }
        view!!.findViewById<SeekArc>(R.id.circleSeekBar)!!.isEnabled = true
        view!!.findViewById<ControlView>(R.id.controlView)!!.isEnabled = true

        // The power-off branch unchecks every mode button, so the last known mode is checked again
        // here. It may come from an earlier DTO.
        if(currentMode!=null) {
            view!!.findViewById<RadioGroup>(R.id.rdgMode)!!.clearCheck()
            currentMode?.isChecked = true
        }
    }

    private fun initView() {

        // Acts only when the finger lifts and consumes that event. Every other event returns
        // false, so the arc's own handling still drags it.
        view!!.findViewById<SeekArc>(R.id.circleSeekBar)!!.setOnTouchListener { v, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                // arc progress (0-100) mapped onto the temperature range
                var currentWendu = (view!!.findViewById<SeekArc>(R.id.circleSeekBar)!!.progress.toFloat() / 100 * length + minTemperature).toFloat()
                // Clamps to the maximum. Progress never goes below 0, so the value starts at
                // minTemperature or above.
                if (currentWendu > maxTemperature) {
                    currentWendu = maxTemperature.toFloat()
                }
                // Nothing is sent before a temperature has been shown, or when the whole degree
                // chosen equals the one shown.
                if (!TextUtils.isEmpty(view!!.findViewById<TextView>(R.id.tvCurrentWendu)!!.text.toString()))
                    if (currentWendu.toInt() != view!!.findViewById<TextView>(R.id.tvCurrentWendu)!!.text.toString().toInt()) {
                        // Needs the TargetTemperature function id stored by the observer.
                        if (view!!.findViewById<SeekArc>(R.id.circleSeekBar)!!.tag != null) {
                            view!!.findViewById<TextView>(R.id.tvCurrentWendu)!!.text = currentWendu.toInt().toString()
                            DeviceControlHelp.TargetTemperature(device.modulesId, "${device.id}", view!!.findViewById<SeekArc>(R.id.circleSeekBar)!!.tag.toString(), currentWendu.toInt())
                            // Snaps the arc to the whole degree sent: progress 52 gives 23.28,
                            // sent as 23, and the arc is set back to (23 − 16) / 14 * 100 = 50.
                            view!!.findViewById<SeekArc>(R.id.circleSeekBar)!!.progress = (((currentWendu.toInt() - minTemperature).toFloat() / length.toFloat()) * 100).toInt()
                            // A null device id is registered as 0.
                            addControlCountDown(device.id?:0, device.modulesId)
                        }
                    }
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }

        view!!.findViewById<ControlView>(R.id.controlView)!!.setListener(object : ControlView.Listener {
            override fun onValueChange(state: Int, item: Int) {
                // Sends the selected item under the WindSpeed function id stored in the control's
                // tag.
                DeviceControlHelp.WindSpeed(device.modulesId, "${device.id}", view!!.findViewById<ControlView>(R.id.controlView)!!.tag.toString(), item)
                addControlCountDown(device.id?:0, device.modulesId)
            }
        })

        // Forwards to the name's click handler, so the label and the name open the same dialog.
        view!!.findViewById<CheckBox>(R.id.chkLabel)!!.setOnClickListener {
            view!!.findViewById<TextView>(R.id.tvName).performClick()
        }

        view!!.findViewById<TextView>(R.id.tvName).setOnClickListener {
            // Devices in a zone for which isShareZoneDevice returns true cannot be edited or
            // deleted from here.
            if(ZoneHelper.isShareZoneDevice(zone)) return@setOnClickListener
            // activity is null once the fragment is detached, and then no dialog is shown.
            activity?.let { fragmentActivity ->
                DeviceEditDialog().showDeviceEditDialog(fragmentActivity, zone.id, zone.name, device, object : DeviceEditDialog.OnDeleteDeviceListener{
                    override fun deleteDevice(bean: Device) {
                        // The dialog's delete callback leads to the delete request below.
                        attemptDelete(bean)
                    }
                })
            }
        }
    }

    private fun attemptDelete(bean: Device) {
        // Subscribes at once, then hands the same disposable to the progress dialog and to
        // addDisposable.
        val disposable = DeviceRepository.deleteDevice(DeleteDeviceRequest(bean.id, bean.modulesId))
            .subscribe({
                // On success, asks the host activity to drop the device at this fragment's
                // position.
                dismissProgressDialog()
                (activity as AirConditionerControlActivity).removeDevice(arguments!!.getInt("position"))
            },{
                // A failure only closes the dialog and shows no message.
                dismissProgressDialog()
            })

        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }

}

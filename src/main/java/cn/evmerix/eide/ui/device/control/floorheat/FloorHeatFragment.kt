/*
 * Shows and controls one floor-heating device, chosen by the "position" argument from the device
 * list held by the host FloorHeatActivity. Device state lives in the deviceFunctionDto LiveData.
 * loadFromNetwork posts a cached value and then the fetched one, WebSocket status events patch its
 * values in place, and the observer set up in initData redraws the seek bar, temperature text and
 * switch from it. User actions send commands through DeviceControlHelp and then register a reload
 * runnable with DeviceControlWaitHelper, keyed by device id and module id. Matching status events
 * remove that entry.
 */
package cn.evmerix.eide.ui.device.control.floorheat

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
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
import kotlinx.android.synthetic.main.fragment_floor_heat.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 地暖
 */
class FloorHeatFragment : BaseFragment(), DeviceControlWaitInterface {

    /**
     * Mutated in place by onEvent and reposted, so the observer always redraws from the same
     * object.
     */
    var deviceFunctionDto: MutableLiveData<DeviceFunctionDto> = MutableLiveData()

    /**
     * 长度
     */
    var length: Int = 14
    /**
     * These three defaults are replaced whenever a TargetTemperature function arrives in the
     * observer.
     */
    var maxTemperature: Int = 30
    var minTemperature: Int = 16
    /**
     * Offset of the current temperature above minTemperature, not an absolute temperature.
     */
    var currentLength: Int = 16
    lateinit var device: Device
    lateinit var zone: Zone
    lateinit var deviceControlWaitHelper: DeviceControlWaitHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lives from onCreate to onDestroy, longer than the view, so events can
        // arrive before onViewCreated has run.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_floor_heat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        loadFromNetwork()
        // Created on the main thread, like the MAIN-mode event delivery, so onEvent cannot run
        // between loadFromNetwork and this assignment.
        deviceControlWaitHelper = DeviceControlWaitHelper(Handler())
    }

    /**
     * Called after each command; the id pair must match what onEvent later passes to remove.
     */
    override fun addControlCountDown(deviceId: Int, modulesId: String) {
        val runnable = Runnable {
            loadFromNetwork()
        }
        deviceControlWaitHelper.add(deviceId, modulesId, runnable)
    }

    private fun loadFromNetwork() {
        // Posting the cache first lets the page draw at once. If the cache yields null, the
        // observer's safe calls simply skip it.
        this.deviceFunctionDto.postValue(DeviceRepository.getDeviceFunctionCache(device.id.toString(), device.modulesId))
        addDisposable(
            DeviceRepository.getDeviceFunction(device.id.toString(), device.modulesId)
                .subscribe(
                    {
                        deviceFunctionDto.postValue(it)
                    },
                    {
                        // A failed fetch only shows a toast, so the cached value stays on screen.
                        toast(it.message)
                    }
                )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is set only in onViewCreated, which a fragment restored detached never ran.
        if (::deviceControlWaitHelper.isInitialized) deviceControlWaitHelper.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsDeviceStatusEvent) {
        // Without a view yet (restored detached) there is neither helper nor device to update.
        if (!::deviceControlWaitHelper.isInitialized) return
        // Clears the pending wait for whichever device the event names, not only this one. Null
        // ids become 0 and "".
        deviceControlWaitHelper.remove(event.data.deviceid ?: 0, event.data.moduleid ?: "")
        if (event.data.deviceid == device.id &&
            event.data.moduleid.equals(device.modulesId)
        ) {
            // Copies each reported value onto the function with the same id; reported functions
            // with no match are ignored.
            for (function in event.data.functions ?: arrayListOf()) {
                deviceFunctionDto.value?.functions?.forEach {
                    if (it.id == function.functionid) {
                        it.data?.value = function?.value
                    }
                }
            }
            // Reposting the same object is what makes the observer redraw, since the edits above
            // do not notify it.
            deviceFunctionDto.postValue(deviceFunctionDto.value)
        }
    }

    private fun initData() {
        // Both casts throw if the host is not a FloorHeatActivity.
        zone = (activity as FloorHeatActivity).zone
        var devices: ArrayList<Device> = (activity as FloorHeatActivity).devices
        // Requires the bundle built by create; missing arguments throw here.
        this.device = devices.get(arguments!!.getInt("position"))
        iv_online.isEnabled = device.online
        // The mask covers the controls while the device is offline.
        view_mask.visibility = if (device.online) View.GONE else View.VISIBLE
        tvName.text = device.name ?: ""


        deviceFunctionDto.observe(this, androidx.lifecycle.Observer { dto ->
            dto?.functions?.forEach { function ->
                when (function.type) {
                    "TargetTemperature" -> {
                        //设置温度
                        minTemperature = function.data?.min?.toInt() ?: 16
                        // The value fallback here is 32, while the field default is 30.
                        maxTemperature = function.data?.max?.toInt() ?: 32
                        // Example: min 16 and max 32 give length 16; a value of 24 gives
                        // currentLength 8, so progress is 8/16*100 = 50.
                        length =
                            function.data?.max?.toInt()?.minus(function.data?.min?.toInt() ?: 0)
                                ?: 100
                        currentLength =
                            (function.data?.value?.toInt())?.minus(function.data?.min?.toInt()
                                ?: 0) ?: 0
                        circleSeekBar.progress =
                            ((currentLength.toFloat() / length) * 100).toInt()
                        // The tag holds the function id that the touch handler sends commands to;
                        // while it is null, no temperature command is sent.
                        circleSeekBar.tag = function.id
                        tvCurrentWendu.text = "${function.data?.value ?: ""}"
                    }
                    "Switch" -> {
                        //开关
                        if (function.data?.value != null && function.data?.value!!.toBoolean()) {
                            chkClose.isChecked = true
                            openUiMode()
                        } else {
                            chkClose.isChecked = false
                            closeUiMode()
                        }
                        // Each emission replaces the listener, so it always uses the latest dto.
                        // It sends the checkbox state after the click has toggled it.
                        chkClose.setOnClickListener {
                            DeviceControlHelp.switch(
                                dto.moduleid,
                                "${dto.deviceid}",
                                "${function.id}",
                                chkClose.isChecked
                            )
                            addControlCountDown(dto.deviceid, dto.moduleid);
                        }
                    }
                }
            }
        })
    }


    fun closeUiMode() {
        circleSeekBar.isEnabled = false
    }

    fun openUiMode() {
        circleSeekBar.isEnabled = true
    }

    private fun initView() {
        circleSeekBar.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // This reverses the observer's mapping: progress 50 with length 16 and min 16
                    // gives 24.0, and anything above maxTemperature is clamped.
                    var targetValue = (circleSeekBar.progress / 100f) * length + minTemperature
                    if (targetValue > maxTemperature) {
                        // Anything past the max is clamped to maxTemperature.
                        targetValue = maxTemperature.toFloat()
                    }

                    // A command is sent only when the shown temperature is non-empty and differs
                    // from the target. toInt throws if the text is not an integer.
                    if (!TextUtils.isEmpty(tvCurrentWendu.text.toString())
                            && tvCurrentWendu.text.toString().toInt() != targetValue.toInt()) {

                        if (circleSeekBar.tag != null) {
                            tvCurrentWendu.text = "${targetValue.toInt()}"

                            DeviceControlHelp.TargetTemperature(
                                device.modulesId,
                                "${device.id}",
                                circleSeekBar.tag.toString(),
                                targetValue.toInt()
                            )

                            //模拟进度
                            circleSeekBar.progress =
                                (((targetValue.toInt()) - minTemperature).toFloat() / length * 100).toInt()
                            addControlCountDown(device.id ?: 0, device.modulesId);
                        }
                    }
                    // Only ACTION_UP is consumed; other actions return false so the seek bar still
                    // handles the drag itself.
                    true
                }
                else -> false
            }
        }

        tvName.setOnClickListener {
            // Devices in a shared zone open no edit dialog.
            if (ZoneHelper.isShareZoneDevice(zone)) {
                return@setOnClickListener
            }
            activity?.let {
                DeviceEditDialog().showDeviceEditDialog(
                    it,
                    zone.id,
                    zone.name,
                    device,
                    object : DeviceEditDialog.OnDeleteDeviceListener {
                        override fun deleteDevice(bean: Device) {
                            attemptDelete(bean)
                        }
                    })
            }
        }
    }

    fun attemptDelete(bean: Device) {
        // On success the host drops this page by position. On failure the dialog just closes, with
        // no message.
        val disposable = DeviceRepository.deleteDevice(DeleteDeviceRequest(bean.id, bean.modulesId))
            .subscribe({
                dismissProgressDialog()
                (activity as FloorHeatActivity).removeDevice(arguments!!.getInt("position"))
            }) { dismissProgressDialog() }
        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }

    companion object {

        /**
         * Stores the position that both initData and attemptDelete read back from the arguments.
         */
        fun create(position: Int): FloorHeatFragment {
            val floorHeatFragment = FloorHeatFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            floorHeatFragment.arguments = bundle
            return floorHeatFragment
        }
    }
}

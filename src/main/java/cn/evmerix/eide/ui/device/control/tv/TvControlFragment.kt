/*
 * Shows remote-control buttons for one TV device, picked from TvControlActivity's device list by
 * the "position" argument. onViewCreated reads the zone and device from the activity, dims the
 * screen when the device is offline and observes deviceFunctionDto. loadFromNetwork posts the
 * cached function list, then the server's. Each posted value rebinds the button listeners by
 * function type; a click sends a command through DeviceControlHelp and registers a reload with
 * deviceControlWaitHelper. WsDeviceStatusEvent, received over EventBus between onCreate and
 * onDestroy, clears that wait and patches function values in place.
 */
package cn.evmerix.eide.ui.device.control.tv

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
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
import cn.evmerix.eide.helper.DeviceControlWaitHelper
import cn.evmerix.eide.helper.DeviceControlWaitInterface
import cn.evmerix.eide.helper.DeviceControlHelp
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.dialog.DeviceEditDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TvControlFragment : BaseFragment(), DeviceControlWaitInterface {

    /**
     * Assigned only at the end of onViewCreated; as a lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceControlWaitHelper: DeviceControlWaitHelper
    /**
     * Latest function list for the device. Every value set here re-runs the observer from
     * initData, which rebinds all button listeners. postValue hands the value to the main thread,
     * and of several quick posts only the last is delivered.
     */
    var deviceFunctionDto = MutableLiveData<DeviceFunctionDto>()

    private var zone: Zone? = null
    private var device: Device? = null

    companion object {
        /**
         * Only "position" is read back from these arguments, by initData and attemptDelete. It
         * indexes TvControlActivity.devices.
         */
        fun create(position: Int, zone: Zone, device: Device): TvControlFragment {
            val fragment = TvControlFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putParcelable("zone", zone)
            bundle.putParcelable("device", device)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here so onEvent gets device status pushes; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tv_control, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run first: it sets device, and loadFromNetwork does nothing while device
        // is null. Both call requireView, so neither can run before the view exists.
        initData()
        initView()
        loadFromNetwork()
        deviceControlWaitHelper = DeviceControlWaitHelper(Handler())
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.tv_name).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Devices in a shared zone cannot be edited, so the click is ignored.
                if (zone != null && ZoneHelper.isShareZoneDevice(zone!!)) return
                val context = activity ?: return
                val z = zone ?: return
                val dev = device ?: return
                DeviceEditDialog().showDeviceEditDialog(context, z.id, z.name, dev, object : DeviceEditDialog.OnDeleteDeviceListener {
                    override fun deleteDevice(bean: Device) {
                        attemptDelete(bean)
                    }

                })
            }

        })
    }

    /**
     * Deletes the device on the server. On success it asks the activity to drop the entry at this
     * fragment's position. On failure it only closes the progress dialog and shows no message.
     */
    fun attemptDelete(bean: Device) {
        val disposable = DeviceRepository.deleteDevice(DeleteDeviceRequest(bean.id, bean.modulesId))
                .subscribe({
                    dismissProgressDialog()
                    (activity as TvControlActivity).removeDevice(arguments!!.getInt("position"))
                }, {
                    dismissProgressDialog()
                })
        // The dialog is shown after subscribing and is given the disposable. It also goes to
        // addDisposable, so the fragment's disposal covers it.
        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }

    private fun initData() {
        zone = (activity as TvControlActivity).zone
        // An index outside the activity's list throws here.
        device = (activity as TvControlActivity).devices[arguments!!.getInt("position")]
        requireView().findViewById<TextView>(R.id.tv_name).text = device?.name ?: ""
        device?.let { d ->
            val mask = requireView().findViewById<View>(R.id.view_mask)
            // Offline: the mask covers the controls, and closeOrOpenUiMode disables all buttons.
            mask.visibility = if (d.online) View.GONE else View.VISIBLE
            closeOrOpenUiMode(d.online)
            requireView().findViewById<AppCompatImageView>(R.id.iv_tv_online).isEnabled = d.online
        }

        // Runs on every value of deviceFunctionDto. Each run sets listeners only for function
        // types present in that value; other buttons keep earlier listeners or have none.
        // return@forEach skips just the function whose type is null, not the rest of the list.
        deviceFunctionDto.observe(this,object: Observer<DeviceFunctionDto>{
            override fun onChanged(dto: DeviceFunctionDto?) {
                dto?.functions?.forEach { function ->
                    when (function.type ?: return@forEach) {
                        "Switch" -> {
                            requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_on).setOnClickListener {
                                // On and off share one "Switch" function and differ only by the
                                // boolean sent.
                                DeviceControlHelp.switch(dto.moduleid, "${dto.deviceid}", "${function.id}", true)
                                addControlCountDown(dto.deviceid, dto.moduleid)
                            }
                            requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_off).setOnClickListener {
                                DeviceControlHelp.switch(dto.moduleid, "${dto.deviceid}", "${function.id}", false)
                                addControlCountDown(dto.deviceid, dto.moduleid)
                            }
                        }
                        "DirectionControl" -> {
                            // Each option binds the arrow named by its type and sends that
                            // option's value through addSubtract. The enable check runs at click
                            // time against the option captured from this value; enable false or
                            // null ignores the click.
                            function.data?.options?.forEach { option ->
                                when (option.type ?: return@forEach) {
                                    "up" -> {//方向上
                                        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_up).setOnClickListener {
                                            if (option.enable == true){
                                                DeviceControlHelp.addSubtract(dto.moduleid, "${dto.deviceid}", function.id ?: 0, option.value ?: 0)
                                                addControlCountDown(dto.deviceid, dto.moduleid)
                                            }
                                        }
                                    }
                                    "down" -> {//方向下
                                        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_down).setOnClickListener {
                                            if (option.enable == true){
                                                DeviceControlHelp.addSubtract(dto.moduleid, "${dto.deviceid}", function.id ?: 0, option.value ?: 0)
                                                addControlCountDown(dto.deviceid, dto.moduleid)
                                            }
                                        }
                                    }
                                    "left" -> { //方向左
                                        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_left).setOnClickListener {
                                            if (option.enable == true){
                                                DeviceControlHelp.addSubtract(dto.moduleid, "${dto.deviceid}", function.id ?: 0, option.value ?: 0)
                                                addControlCountDown(dto.deviceid, dto.moduleid)
                                            }
                                        }
                                    }
                                    "right" -> {//方向右
                                        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_right).setOnClickListener {
                                            if (option.enable == true){
                                                DeviceControlHelp.addSubtract(dto.moduleid, "${dto.deviceid}", function.id ?: 0, option.value ?: 0)
                                                addControlCountDown(dto.deviceid, dto.moduleid)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        "AddSubtract" -> {
                            // Same scheme as the arrows, for the add and reduce buttons. A null
                            // function id or option value is sent as 0.
                            function.data?.options?.forEach { option ->
                                when (option.type ?: return@forEach) {
                                    "Add" -> {//选项+
                                        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_add).setOnClickListener {
                                            if (option.enable == true){
                                                DeviceControlHelp.addSubtract(dto.moduleid, "${dto.deviceid}", function.id ?: 0, option.value ?: 0)
                                                addControlCountDown(dto.deviceid, dto.moduleid)
                                            }
                                        }
                                    }
                                    "Subtract" -> {//选项-
                                        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_reduce).setOnClickListener {
                                            if (option.enable == true){
                                                DeviceControlHelp.addSubtract(dto.moduleid, "${dto.deviceid}", function.id ?: 0, option.value ?: 0)
                                                addControlCountDown(dto.deviceid, dto.moduleid)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        "KeyReturn" -> {//返回
                            // Plain key commands carry no value, only the function id (0 if null).
                            requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_back).setOnClickListener {
                                DeviceControlHelp.noDataControl(
                                        dto.moduleid, "${dto.deviceid}", function.id ?: 0)
                                addControlCountDown(dto.deviceid, dto.moduleid)
                            }
                        }
                        "KeyEnter" -> {//确定
                            requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_confirm).setOnClickListener {
                                DeviceControlHelp.noDataControl(
                                        dto.moduleid, "${dto.deviceid}", function.id ?: 0)
                                addControlCountDown(dto.deviceid, dto.moduleid)
                            }
                        }
                        "KeyMenu" -> {//菜单
                            requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_menu).setOnClickListener {
                                DeviceControlHelp.noDataControl(
                                        dto.moduleid, "${dto.deviceid}", function.id ?: 0)
                                addControlCountDown(dto.deviceid, dto.moduleid)
                            }
                        }
                        "KeyMute" -> {//静音
                            requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_silent_mode).setOnClickListener {
                                DeviceControlHelp.noDataControl(
                                        dto.moduleid, "${dto.deviceid}", function.id ?: 0)
                                addControlCountDown(dto.deviceid, dto.moduleid)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Enables or disables all twelve control buttons together. The mask and the online icon are
     * set separately in initData.
     */
    private fun closeOrOpenUiMode(isEnable: Boolean) {
        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_off).isEnabled = isEnable//关
        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_on).isEnabled = isEnable//开
        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_confirm).isEnabled = isEnable//确定
        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_up).isEnabled = isEnable
        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_down).isEnabled = isEnable//向下箭头
        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_left).isEnabled = isEnable//左
        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_right).isEnabled = isEnable//右
        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_back).isEnabled = isEnable
        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_menu).isEnabled = isEnable
        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_silent_mode).isEnabled = isEnable
        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_add).isEnabled = isEnable
        requireView().findViewById<AppCompatImageButton>(R.id.iv_tv_reduce).isEnabled = isEnable
    }

    /**
     * Called after each command. It hands the helper a reload, keyed by device id and module id.
     * onEvent removes the entry for the same key when a status event arrives.
     */
    override fun addControlCountDown(deviceId: Int, modulesId: String) {
        val runnable = Runnable {
            loadFromNetwork()
        }
        deviceControlWaitHelper.add(deviceId, modulesId, runnable)
    }

    /**
     * Posts the cached function list first so buttons bind before the request returns. The server
     * result then replaces it; a failure only shows a toast. With no device nothing is loaded.
     */
    private fun loadFromNetwork() {
        device?.let { d ->

            deviceFunctionDto.postValue(DeviceRepository.getDeviceFunctionCache("${d.id}", d.modulesId))

            val disposable = DeviceRepository
                    .getDeviceFunction("${d.id}", d.modulesId)
                    .subscribe({
                        deviceFunctionDto.postValue(it)
                    }, {
                        toast(this, it.message)
                    })
            addDisposable(disposable)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsDeviceStatusEvent) {
        // Clears the wait entry named by every event, even one for another device. A null id
        // becomes 0 and a null module id becomes "".
        deviceControlWaitHelper.remove(event.data.deviceid ?: 0, event.data.moduleid ?: "")
        // equals on nullable strings is Kotlin's null-safe version, so two null module ids count
        // as equal.
        if (event.data.deviceid == device?.id && event.data.moduleid.equals(device?.modulesId)) {
            event.data.functions?.forEach { result ->
                deviceFunctionDto.value?.functions?.forEach {
                    if (it.id == result.functionid) {
                        // Changes the current function objects in place, matched by function id. A
                        // result whose id matches no function is dropped. Example: a result with
                        // functionid 5 and value 1 sets data.value to 1 on the function whose id
                        // is 5.
                        it.data?.value = result.value
                    }
                }
            }

            // Posting the same object again re-runs the observer, so listeners are rebound from
            // the patched values. If no value was ever set, null is posted, and the observer's
            // null check skips it.
            deviceFunctionDto.postValue(deviceFunctionDto.value)
        }
    }

    /**
     * Stops the wait helper and ends the EventBus registration made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        deviceControlWaitHelper.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

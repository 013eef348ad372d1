/*
 * Shows the remote-control buttons for one projector-type device, which the hosting
 * ProjectorControlActivity supplies by list position. After the view is created, the fragment
 * reads its zone and device from the activity and sets the online state. It then loads the
 * device's function list, cache first and then network, into a LiveData whose observer wires each
 * button to a DeviceControlHelp command by function type. Every command registers a wait with
 * DeviceControlWaitHelper, whose Runnable reloads the functions. WsDeviceStatusEvent messages from
 * EventBus clear that wait and patch matching function values in place.
 */
package cn.evmerix.eide.ui.device.control.projector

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
import cn.evmerix.eide.helper.DeviceControlHelp
import cn.evmerix.eide.helper.DeviceControlWaitHelper
import cn.evmerix.eide.helper.DeviceControlWaitInterface
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.dialog.DeviceEditDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProjectorControlFragment : BaseFragment(), DeviceControlWaitInterface {

    /**
     * Latest function list for this device. Both loadFromNetwork and onEvent post into it, and
     * each emission makes the observer in initData rebind the button listeners.
     */
    private var deviceFunctionDto = MutableLiveData<DeviceFunctionDto>()

    /**
     * Assigned only at the end of onViewCreated, so addControlCountDown, onEvent and onDestroy all
     * rely on that method having run first.
     */
    lateinit var deviceControlWaitHelper: DeviceControlWaitHelper

    /**
     * Filled in initData from the hosting activity, not from the parcelables that create puts in
     * the arguments.
     */
    private var zone: Zone? = null
    private var device: Device? = null

    companion object {
        /**
         * Of the three arguments stored here, only "position" is read back in this class: it
         * indexes the activity's devices list in initData and picks the entry that attemptDelete
         * asks the activity to remove.
         */
        fun create(position: Int, zone: Zone, device: Device): ProjectorControlFragment {
            val fragment = ProjectorControlFragment()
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
        // Registration lets onEvent receive device status pushes. It is undone in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_projector_control, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initData must run before loadFromNetwork because it sets device. With device still null,
        // loadFromNetwork does nothing.
        initData()
        initView()
        loadFromNetwork()

        // A Handler built without a Looper binds to the calling thread's looper, which is the main
        // thread here.
        deviceControlWaitHelper = DeviceControlWaitHelper(Handler())
    }

    private fun initView() {
        view!!.findViewById<TextView>(R.id.tv_name).setOnClickListener {
            //分享的设备是不能编辑的
            if (zone?.let { ZoneHelper.isShareZoneDevice(it) } == true) return@setOnClickListener

            // If the fragment is detached, activity is null and the click is ignored. Otherwise
            // the activity is the receiver passed to the dialog below.
            with(activity ?: return@setOnClickListener) {
                val zone = zone ?: return@setOnClickListener
                val device = device ?: return@setOnClickListener
                // The dialog gets the zone id and name plus the device. Its delete callback routes
                // into attemptDelete.
                DeviceEditDialog().showDeviceEditDialog(this, zone.id, zone.name, device, object : DeviceEditDialog.OnDeleteDeviceListener {
                    override fun deleteDevice(bean: Device) {
                        attemptDelete(bean)
                    }
                })
            }
        }
    }

    /**
     * On success the progress dialog is closed and the activity removes the device at this
     * fragment's position. On failure the dialog is only closed, with no message shown.
     */
    fun attemptDelete(bean: Device) {
        var disposable = DeviceRepository.deleteDevice(DeleteDeviceRequest(bean.id, bean.modulesId))
                .subscribe({
                    dismissProgressDialog()
                    (activity as ProjectorControlActivity).removeDevice(arguments!!.getInt("position"))
                }, {
                    dismissProgressDialog()
                })
        // The dialog is shown after subscribing, so it receives the live disposable. addDisposable
        // then keeps the subscription with the fragment's other ones.
        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }

    private fun initData() {
        // The cast requires this fragment to be hosted by ProjectorControlActivity; any other host
        // throws ClassCastException. The position argument must be a valid index into devices.
        zone = (activity as ProjectorControlActivity).zone
        device = (activity as ProjectorControlActivity).devices[arguments!!.getInt("position")]
        view!!.findViewById<TextView>(R.id.tv_name).text = device?.name ?: ""

        // Applies the device's online flag. An offline device shows the mask and has all control
        // buttons disabled; an online one hides the mask.
        device?.apply {
            view!!.findViewById<View>(R.id.view_mask).visibility = if (online) View.GONE else View.VISIBLE
            closeOrOpenUiMode(online)
            view!!.findViewById<AppCompatImageView>(R.id.iv_online).isEnabled = online
        }

        // Listeners are rebound on every emission, and setOnClickListener replaces any earlier
        // listener on the same button. A null bean or null functions list binds nothing, and
        // functions with a null type are skipped.
        deviceFunctionDto.observe(this, Observer<DeviceFunctionDto> { bean ->
            bean?.apply {
                for (function in functions ?: return@Observer) {
                    // Each recognised type binds fixed buttons. For example, a function of type
                    // "Switch" with id 3 makes the on button call switch(moduleid, deviceid, "3",
                    // true) and the off button the same with false.
                    when (function.type ?: continue) {
                        "Switch" -> {
                            view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_on).setOnClickListener {
                                DeviceControlHelp.switch(bean.moduleid, deviceid.toString(), function.id.toString(), true)
                                addControlCountDown(deviceid, moduleid)
                            }
                            view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_off).setOnClickListener {
                                DeviceControlHelp.switch(bean.moduleid, deviceid.toString(), function.id.toString(), false)
                                addControlCountDown(deviceid, moduleid)
                            }
                        }
                        "DirectionControl" -> {
                            // Options with a null type are skipped. The enable flag is checked at
                            // click time, so a disabled option's button stays clickable but sends
                            // nothing. A null function id or option value is sent as 0.
                            function.data?.options?.forEach { option ->
                                when (option.type ?: return@forEach) {
                                    "up" -> {
                                        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_up).setOnClickListener {
                                            if (option.enable == true) {
                                                DeviceControlHelp.addSubtract(bean.moduleid, deviceid.toString(), function.id
                                                        ?: 0, option.value ?: 0)
                                                addControlCountDown(deviceid, moduleid)
                                            }
                                        }
                                    }
                                    "down" -> {
                                        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_down).setOnClickListener {
                                            if (option.enable == true) {
                                                DeviceControlHelp.addSubtract(bean.moduleid, deviceid.toString(), function.id
                                                        ?: 0, option.value ?: 0)
                                                addControlCountDown(deviceid, moduleid)
                                            }
                                        }
                                    }
                                    "left" -> {
                                        // Left and right use the iv_tv_ ids from the layout, while
                                        // up and down use iv_projector_ ids.
                                        view!!.findViewById<AppCompatImageButton>(R.id.iv_tv_left).setOnClickListener {
                                            if (option.enable == true) {
                                                DeviceControlHelp.addSubtract(bean.moduleid, deviceid.toString(), function.id
                                                        ?: 0, option.value ?: 0)
                                                addControlCountDown(deviceid, moduleid)
                                            }
                                        }
                                    }
                                    "right" -> {
                                        view!!.findViewById<AppCompatImageButton>(R.id.iv_tv_right).setOnClickListener {
                                            if (option.enable == true) {
                                                DeviceControlHelp.addSubtract(bean.moduleid, deviceid.toString(), function.id
                                                        ?: 0, option.value ?: 0)
                                                addControlCountDown(deviceid, moduleid)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        "AddSubtract" -> {
                            // Works like DirectionControl, but only the "Add" and "Subtract"
                            // option types bind the add and reduce buttons.
                            function.data?.options?.forEach { option ->
                                when (option.type ?: return@forEach) {
                                    "Add" -> {
                                        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_add).setOnClickListener {
                                            if (option.enable == true) {
                                                DeviceControlHelp.addSubtract(bean.moduleid, deviceid.toString(), function.id
                                                        ?: 0, option.value ?: 0)
                                                addControlCountDown(deviceid, moduleid)
                                            }
                                        }
                                    }
                                    "Subtract" -> {
                                        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_reduce).setOnClickListener {
                                            if (option.enable == true) {
                                                DeviceControlHelp.addSubtract(bean.moduleid, deviceid.toString(), function.id
                                                        ?: 0, option.value ?: 0)
                                                addControlCountDown(deviceid, moduleid)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        "KeyReturn" -> {
                            // The Key types send noDataControl with just the function id and carry
                            // no option value.
                            view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_back).setOnClickListener {
                                DeviceControlHelp.noDataControl(bean.moduleid, deviceid.toString(), function.id ?: 0)
                                addControlCountDown(deviceid, moduleid)
                            }
                        }
                        "KeyEnter" -> {
                            view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_confirm).setOnClickListener {
                                DeviceControlHelp.noDataControl(bean.moduleid, deviceid.toString(), function.id ?: 0)
                                addControlCountDown(deviceid, moduleid)
                            }
                        }
                        "KeyMenu" -> {
                            view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_menu).setOnClickListener {
                                DeviceControlHelp.noDataControl(bean.moduleid, deviceid.toString(), function.id ?: 0)
                                addControlCountDown(deviceid, moduleid)
                            }
                        }
                        "KeyMute" -> {
                            view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_silent_mode).setOnClickListener {
                                DeviceControlHelp.noDataControl(bean.moduleid, deviceid.toString(), function.id ?: 0)
                                addControlCountDown(deviceid, moduleid)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets the enabled state of all twelve control buttons together. It is called only from
     * initData, so status pushes handled in onEvent do not change it.
     */
    private fun closeOrOpenUiMode(isEnable: Boolean) {
        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_on).isEnabled = isEnable
        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_off).isEnabled = isEnable
        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_confirm).isEnabled = isEnable
        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_up).isEnabled = isEnable
        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_down).isEnabled = isEnable
        view!!.findViewById<AppCompatImageButton>(R.id.iv_tv_left).isEnabled = isEnable
        view!!.findViewById<AppCompatImageButton>(R.id.iv_tv_right).isEnabled = isEnable
        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_back).isEnabled = isEnable
        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_menu).isEnabled = isEnable
        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_silent_mode).isEnabled = isEnable
        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_add).isEnabled = isEnable
        view!!.findViewById<AppCompatImageButton>(R.id.iv_projector_reduce).isEnabled = isEnable
    }

    /**
     * Every command path above ends here. The wait is keyed by device id and module id, and its
     * Runnable re-fetches this fragment's functions.
     */
    override fun addControlCountDown(deviceId: Int, modulesId: String) {
        deviceControlWaitHelper.add(deviceId, modulesId, Runnable { loadFromNetwork() })
    }

    private fun loadFromNetwork() {
        device?.apply {
            // The cached list is posted first so buttons are bound at once; the network result
            // then overrides it. A null cached value is ignored by the observer's bean?.apply.
            deviceFunctionDto.postValue(DeviceRepository.getDeviceFunctionCache(id.toString(), modulesId))

            addDisposable(DeviceRepository.getDeviceFunction(id.toString(), modulesId)
                    .subscribe({ bean ->
                        deviceFunctionDto.postValue(bean)
                    }, { throwable ->
                        toast(throwable.message)
                    }))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is cleaned up before EventBus unregistration. Both run when the fragment is
        // destroyed, not when its view is.
        deviceControlWaitHelper.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, which allows reading deviceFunctionDto.value directly below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsDeviceStatusEvent) {
        // The wait is removed for whichever device the event names, even one not shown here. Null
        // ids fall back to 0 and an empty module id.
        deviceControlWaitHelper.remove(event.data.deviceid ?: 0, event.data.moduleid ?: "")
        // Values are patched only when both device id and module id match this fragment's device.
        if (event.data.deviceid == device?.id && event.data.moduleid == device?.modulesId) {
            // For each reported function status, the nested loop finds the function with the same
            // id and overwrites its data value in place. For example, a status with functionid 5
            // and value 1 sets data.value of function 5 to 1.
            event.data.functions?.forEach {
                deviceFunctionDto.value?.functions?.forEach { function ->
                    if (function.id == it.functionid) {
                        function.data?.value = it.value
                    }
                }
            }
            // Changing the object in place does not notify observers, so the same instance is
            // posted again to rebind listeners with the updated values.
            deviceFunctionDto.postValue(deviceFunctionDto.value)
        }
    }
}

/*
 * Shows one sensor device's live reading on a page and lets the user edit or delete that device.
 * The device is picked by position from the host activity's list. onViewCreated reads the device
 * and zone, sets labels and background by device type, then posts a cached function set and later
 * the network result into a LiveData that the view observer renders. Event bus status messages
 * cancel pending control timeouts and patch matching function values in place before reposting.
 * Deletion goes through the repository behind a progress dialog, then tells the activity to drop
 * this position.
 */
package cn.evmerix.eide.ui.device.control.sensor

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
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
import cn.evmerix.eide.extension.initFillSystemView
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.DeviceControlWaitHelper
import cn.evmerix.eide.helper.DeviceControlWaitInterface
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.dialog.DeviceEditDialog

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The host must be a SensorControlActivity, because initData and attemptDelete cast activity to
 * it. Event bus registration is made in onViewCreated and removed in onDestroy.
 */
class SensorConditionerFragment : BaseFragment(),DeviceControlWaitInterface{

    /**
     * Set in initData from the activity's device list, so any read before onViewCreated throws.
     */
    lateinit var device : Device

    lateinit var deviceControlWaitHelper: DeviceControlWaitHelper

    lateinit var zone : Zone

    /**
     * The countdown is keyed by deviceId and modulesId, and onEvent removes the entry for the same
     * pair, so the timeout runs only if no matching status event arrives first.
     */
    override fun addControlCountDown(deviceId:Int,modulesId:String) {
        // Runs when the device does not report back in time
        val onControlTimeout = Runnable {

            toast(getString(R.string.control_fail))
            // The control did not take effect, so the page is refilled from the cache and then the
            // network.
            loadFromNetwork()
        }
        // The helper is assigned in onViewCreated, so this must not be called before the view
        // exists.
        deviceControlWaitHelper.add(deviceId,modulesId, onControlTimeout)
    }



    /**
     * Holds the function set being shown. loadFromNetwork and onEvent post to it, and the observer
     * in initData draws it.
     */
    var deviceFunctionDto = MutableLiveData<DeviceFunctionDto>()

    companion object {
        // The position is an index into SensorControlActivity.devices, and initData and
        // attemptDelete read it back under the same key.
        fun create(position: Int): SensorConditionerFragment {
            val fragment = SensorConditionerFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_sensor_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must come first, because it assigns device, which loadFromNetwork reads.
        initData()
        loadFromNetwork()
        // This helper is created after loadFromNetwork, so nothing that runs in between may reach
        // it. A view made again replaces the helper, so the old one's pending reloads go first.
        if (::deviceControlWaitHelper.isInitialized) deviceControlWaitHelper.onDestroy()
        deviceControlWaitHelper = DeviceControlWaitHelper(Handler())
        initFillSystemView(requireView().findViewById<TextView>(R.id.tvTitle))
        // The view can be made again while the fragment lives, and registering the same subscriber
        // twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    private fun loadFromNetwork() {
        // The cached value is posted first so the page fills at once, and the network result
        // overwrites it when it arrives.
        deviceFunctionDto.postValue(DeviceRepository.getDeviceFunctionCache(device.id.toString(), device.modulesId))
        addDisposable(DeviceRepository.getDeviceFunction(device.id.toString(), device.modulesId).subscribe(
                Consumer { dto ->
                    deviceFunctionDto.postValue(dto)
                },
                Consumer {
                    // A failed request only shows a toast, and whatever value was posted before
                    // stays on screen.
                    toast(it.message)
                }
        ))
    }

    /**
     * This is onDestroy, not onDestroyView, so the subscription and helper outlive each view and
     * are released only with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        deviceControlWaitHelper.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsDeviceStatusEvent) {
        // This runs for every event, not just this device's, so any status report cancels its own
        // pending countdown. Null ids become 0 and "", so an event for device 5, module "m1",
        // cancels the wait added by addControlCountDown(5, "m1").
        deviceControlWaitHelper.remove(event.data.deviceid?:0,event.data.moduleid?:"")
        // The display changes only when both the device id and the module id match this page's
        // device.
        if (event.data.deviceid == device.id && event.data.moduleid == device.modulesId) {
            // Each reported function is matched by functionid against the shown set, and ids with
            // no match are ignored. Nothing is patched while the LiveData holds no value.
            event.data.functions?.forEach { result ->
                deviceFunctionDto.value?.functions?.forEach { function ->
                    if (function.id == result.functionid) {
                        function.data?.value = result.value
                    }
                }
            }
            // Values were changed inside the same object, which does not notify observers, so
            // posting it again makes the observer redraw.
            deviceFunctionDto.postValue(deviceFunctionDto.value)
        }
    }

    private fun initData() {
        zone = (activity as SensorControlActivity).zone
        val devices = (activity as SensorControlActivity).devices
        // An index beyond the activity's list throws here.
        device = devices[this.arguments!!.getInt("position")]

        // The mask covers the controls only while the device is offline.
        requireView().findViewById<View>(R.id.view_mask).visibility = if (device.online){
            View.GONE
        } else {
            View.VISIBLE
        }

        // An unmatched type keeps the layout's default labels and background.
        if (device.type == "TemperatureSensor") {
            showTemperature()
        } else if (device.type == "PM25Sensor") {
            showPm25()
        } else if (device.type == "CO2Sensor") {
            showCO2()
        } else if (device.type == "HumiditySensor") {
            showHumidity()
        } else if (device.type == "MoveSensor") {
            showMoveSensor()
        } else if (device.type == "IlluminationSensor") {
            showIlluminationSensor()
        }
        // This overwrites the type title set by the show methods, so the title shows the device's
        // own name.
        requireView().findViewById<TextView>(R.id.tvTitle).text = device.name
        // The observer is tied to the view, so a view made again does not leave a second one.
        deviceFunctionDto.observe(viewLifecycleOwner, Observer {
            // Functions of other types are skipped: the current reading shows the sensor's value,
            // or has/none for human detection.
            it?.functions?.forEach { function ->
                if (function.type == "CurrentTemperature" || function.type == "CurrentPM25"
                        || function.type == "CurrentCO2" || function.type == "CurrentHumidity") {
                    // A function with no data shows an empty reading.
                    requireView().findViewById<TextView>(R.id.tvCurrentText).text = function.data?.value ?: ""
                } else if (function.type == "CurrentIllumination") {
                    requireView().findViewById<TextView>(R.id.tvCurrentText).text = function.data?.value ?: ""
                } else if (function.type == "HumanDetection") {
                    val value = function.data?.value ?: ""
                    // toBoolean is true only for "true" in any case, so an empty or other value
                    // shows none.
                    if (value.toBoolean()) {
                        requireView().findViewById<TextView>(R.id.tvCurrentText).text = getString(R.string.has)
                        // The presence state also swaps the background, which replaces the one set
                        // in showMoveSensor.
                        requireView().findViewById<ConstraintLayout>(R.id.csMain).setBackgroundResource(R.drawable.bg_pm25)
                    } else {
                        requireView().findViewById<TextView>(R.id.tvCurrentText).text = getString(R.string.none)
                        requireView().findViewById<ConstraintLayout>(R.id.csMain).setBackgroundResource(R.drawable.bg_humidity)
                    }
                }
            }
        })

        requireView().findViewById<TextView>(R.id.tvTitle).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Devices in a shared zone cannot be edited, so the click does nothing.
                if (ZoneHelper.isShareZoneDevice(zone)) {
                    return
                }

                // If the fragment is detached, activity is null and no dialog opens.
                activity?.let {
                    DeviceEditDialog().showDeviceEditDialog(
                            it,
                            zone.id,
                            zone.name,
                            device,
                            object : DeviceEditDialog.OnDeleteDeviceListener {
                                override fun deleteDevice(bean: Device) {
                                    // The dialog hands back the device to delete, which may be a
                                    // different object from this page's device.
                                    attemptDelete(bean)
                                }
                            })
                }


            }

        })
    }

    /**
     * The show methods set only static labels and the background. The reading itself is written by
     * the observer in initData.
     */
    private fun showTemperature() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.temperature_sense)
        requireView().findViewById<TextView>(R.id.tvCircleLabel).text = getString(R.string.temperature)
        requireView().findViewById<TextView>(R.id.tvCurrentLabel).text = "℃"
        requireView().findViewById<ConstraintLayout>(R.id.csMain).setBackgroundResource(R.drawable.bg_co2)
    }

    private fun showPm25() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = "PM2.5"
        requireView().findViewById<TextView>(R.id.tvCircleLabel).text = "PM2.5"
        requireView().findViewById<TextView>(R.id.tvCurrentLabel).text = "ug/m3"
        requireView().findViewById<ConstraintLayout>(R.id.csMain).setBackgroundResource(R.drawable.bg_pm25)
    }

    private fun showCO2() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = "CO2"
        requireView().findViewById<TextView>(R.id.tvCircleLabel).text = "CO2"
        requireView().findViewById<TextView>(R.id.tvCurrentLabel).text = "ppm"
        requireView().findViewById<ConstraintLayout>(R.id.csMain).setBackgroundResource(R.drawable.bg_temperature)
    }

    private fun showHumidity() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.humidity_sense)
        requireView().findViewById<TextView>(R.id.tvCircleLabel).text = getString(R.string.humidity)
        requireView().findViewById<TextView>(R.id.tvCurrentLabel).text = "%"
        requireView().findViewById<ConstraintLayout>(R.id.csMain).setBackgroundResource(R.drawable.bg_humidity)
    }

    private fun showMoveSensor() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.human_sense)
        requireView().findViewById<TextView>(R.id.tvCircleLabel).text = getString(R.string.status)
        requireView().findViewById<TextView>(R.id.tvCurrentLabel).text = ""
        requireView().findViewById<ConstraintLayout>(R.id.csMain).setBackgroundResource(R.drawable.bg_humidity)
    }

    private fun showIlluminationSensor() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = getString(R.string.illumination_sense)
        requireView().findViewById<TextView>(R.id.tvCircleLabel).text = getString(R.string.illumination)
        requireView().findViewById<TextView>(R.id.tvCurrentLabel).text = "Lux"
        requireView().findViewById<ConstraintLayout>(R.id.csMain).setBackgroundResource(R.drawable.bg_pm25)
    }


    /**
     * Deletes the device remotely behind a progress dialog. On success the host drops this page's
     * position.
     */
    fun attemptDelete(bean: Device) {

        val disposable = DeviceRepository.deleteDevice(
                DeleteDeviceRequest(
                        bean.id,
                        bean.modulesId
                )
        )
                .subscribe(
                        Consumer {
                            // The host removes the entry at this fragment's position, the same
                            // index initData read.
                            dismissProgressDialog()
                            (activity as SensorControlActivity).removeDevice(this.arguments!!.getInt("position"))
                        },
                        Consumer {
                            // On failure the dialog closes with no message, and the device stays
                            // in place.
                            dismissProgressDialog()
                        })

        // The running request's disposable is passed to the progress dialog along with the
        // message.
        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }

}

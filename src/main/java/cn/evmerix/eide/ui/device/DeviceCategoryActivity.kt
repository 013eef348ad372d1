/*
 * Shows the devices of one zone grouped by category and opens the matching control or add-device
 * screen for each. The zone arrives as intent extras (id, name and the whole zone as JSON), and
 * device data comes from two sources, the zone cache on every resume and the network on create, on
 * a resume that finds no cache after the last load answered, on returning results and on bus
 * events. Both sources post into one LiveData map whose observer pushes it into the adapter. Adding
 * devices runs through a dialog whose scan path chains into MAC entry, and whose results come back
 * through onActivityResult or an EventBus event, each ending in a network reload.
 */
package cn.evmerix.eide.ui.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.DataInterface
import cn.evmerix.data.rx.thirdparty.AddThirdPartyProductRequest
import cn.evmerix.data.rx.thirdparty.AddThirdPartyProductRequestHelper
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.ez.ui.CaptureActivity
import cn.evmerix.eide.ui.device.add.InputMacActivity
import cn.evmerix.eide.ui.device.add.ScanCodeActivity
import cn.evmerix.eide.ui.device.control.CameraListActivity
import cn.evmerix.eide.ui.device.control.CurtainControlActivity
import cn.evmerix.eide.ui.device.control.DoorLockControlActivity
import cn.evmerix.eide.ui.device.control.LightControlActivity
import cn.evmerix.eide.ui.device.control.SceneControlActivity
import cn.evmerix.eide.ui.device.control.SocketControlActivity
import cn.evmerix.eide.ui.device.control.SwitchControlActivity
import cn.evmerix.eide.ui.device.control.airConditioner.AirConditionerControlActivity
import cn.evmerix.eide.ui.device.control.floorheat.FloorHeatActivity
import cn.evmerix.eide.ui.device.control.music.BackgroundMusicControlActivity
import cn.evmerix.eide.ui.device.control.projector.ProjectorControlActivity
import cn.evmerix.eide.ui.device.control.sensor.SensorControlActivity
import cn.evmerix.eide.ui.device.control.tv.TvControlActivity
import cn.evmerix.eide.ui.dialog.AddDeviceDialog

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceCategoryActivity : BaseHeadActivity() {

    companion object {

        /**
         * Packs the zone three ways. The id feeds both loads, the name becomes the title, and the
         * JSON is parsed back into a Zone wherever a full object is needed.
         */
        fun getOpenIntent(context: Context, zone: Zone): Intent {
            val intent = Intent(context, DeviceCategoryActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("data", GsonUtil.objectToJson(zone))

            return intent
        }

        /**
         * The dispatch table: the control screen of a device type with its devices, or null for a
         * type with no screen. Used by the category rows and by the home's device buttons.
         */
        fun getControlIntent(context: Context, zone: Zone, bean: ArrayList<Device>, type: String): Intent? {
            when {
                // Checked before the exact-name switch and case-insensitive by substring, so
                // "Sensor", "DoorSensor" or "smokesensor" all open the sensor screen. The
                // return stops the second when from also running.
                type.toLowerCase().contains("sensor") -> {
                    return SensorControlActivity.getOpenIntent(context, zone, bean)
                }
            }
            // Exact, case-sensitive match. A type with no branch, for example "light", opens
            // nothing.
            return when (type) {
                "Socket" -> {
                    // Branches of this form give an intent only when DataInterface.context is
                    // non-null and take the zone from DataCenter.currentZone rather than the given
                    // zone. The !! throws if that LiveData holds no zone.
                    DataInterface.context?.let {
                        SocketControlActivity.getOpenIntent(it, type, DataCenter.currentZone.value!!, bean)
                    }
                }
                "Switch" -> {
                    // Changes the first device of the list the adapter also holds before
                    // opening the same socket screen with type "Switch". An empty list throws
                    // here.
                    bean[0].online = false
                    DataInterface.context?.let {
                        SocketControlActivity.getOpenIntent(it, type, DataCenter.currentZone.value!!, bean)
                    }
                }
                // Branches of this form pass the given zone.
                "Curtain" -> CurtainControlActivity.getOpenIntent(context, zone, bean)
                "TV" -> DataInterface.context?.let { TvControlActivity.getOpenIntent(it, DataCenter.currentZone.value!!, bean) }
                "Light" -> LightControlActivity.getOpenIntent(context, zone, bean)
                "Music" -> DataInterface.context?.let { BackgroundMusicControlActivity.getOpenIntent(it, DataCenter.currentZone.value!!, bean) }
                "Scene" -> DataInterface.context?.let { SceneControlActivity.getOpenIntent(it, DataCenter.currentZone.value!!, bean) }
                "FloorHeat" -> DataInterface.context?.let { FloorHeatActivity.getOpenIntent(it, DataCenter.currentZone.value!!, bean) }
                // "kaiguan3" is matched literally and goes to SwitchControlActivity, while
                // "Switch" goes to SocketControlActivity.
                "kaiguan3" -> SwitchControlActivity.getOpenIntent(context, zone, bean)
                "Projector" -> DataInterface.context?.let { ProjectorControlActivity.getOpenIntent(it, DataCenter.currentZone.value!!, bean) }
                "AirConditioner" -> AirConditionerControlActivity.getOpenIntent(context, zone, bean)
                "DoorLock" -> DoorLockControlActivity.getOpenIntent(context, zone, bean)
                "YsCamera" -> CameraListActivity.getOpenIntent(context, zone, bean)
                else -> null
            }
        }
    }

    /**
     * Assigned in initData from the "data" extra. The click handlers read it, so it must stay set
     * before the list can be tapped.
     */
    lateinit var zone: Zone
    /**
     * The three request codes only need to differ from each other, so onActivityResult can tell
     * scan, MAC entry and device control results apart.
     */
    val REQUEST_CODE_SCAN: Int = 123
    val REQUEST_CODE_MAC: Int = 124
    val REQUEST_CODE_DEVICE: Int = 222
    val adapter = DeviceCategoryAdapter()
    /**
     * Maps a category type string (such as "Light" or "Socket") to that category's devices. Its
     * keys become the adapter's rows and the type passed back on click.
     */
    val devices = MutableLiveData<HashMap<String, ArrayList<Device>>>()
    // The last network load; it counts as disposed once it has answered.
    private var networkLoad: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The guard keeps a repeated create on the same instance from registering twice. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        setContentView(R.layout.activity_device_category)
        // Order matters: initView attaches the adapter before initData starts observing and
        // loading into it.
        initHead()
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the screen, so cached data shows at once even before the network
        // answer arrives.
        loadFromCache()
    }

    private fun loadFromCache() {
        val zoneId = intent.getStringExtra("id")
        val deviceList = ZoneRepository.getZoneDeviceCache(zoneId)
        // postValue, not setValue, so delivery happens later on the main thread. A null here is
        // ignored by the observer.
        devices.postValue(deviceList)

        if (deviceList == null) {
            // Only a cache miss shows the spinner. The success or error path of loadFromNetwork is
            // what hides it, so the network is asked again when the last load already answered.
            getBaseLoadingView().showLoading()
            if (networkLoad?.isDisposed == true) loadFromNetwork()
        }
    }

    private fun loadFromNetwork() {
        val zoneId = intent.getStringExtra("id")
        // addDisposable hands the subscription to the base activity so it can be disposed with the
        // screen. Success replaces the whole map, and failure toasts the error text and leaves the
        // current list in place.
        addDisposable(
            ZoneRepository
                .loadUserZoneDevices(zoneId)
                .subscribe(Consumer {
                    devices.postValue(it)
                    getBaseLoadingView().hideLoading()
                }, Consumer {
                    toast(this, it.message)
                    getBaseLoadingView().hideLoading()
                }).also { networkLoad = it }
        )
    }

    private fun initData() {
        // Starts before the observer exists. LiveData keeps the latest posted value and delivers
        // it once the observer below is active, so no result is lost.
        loadFromNetwork()

        zone = GsonUtil.jsonToBean(intent.getStringExtra("data"), Zone::class.java) as Zone
        devices.observe(this, Observer {
            // Skips a null map, for example from a cache miss, so the previous list stays on
            // screen instead of clearing.
            if (it == null) return@Observer

            adapter.entities = it
            // Key order follows HashMap iteration, so the category order on screen is not sorted
            // and can differ between loads.
            adapter.keyList = it.keys.toList()
            adapter.notifyDataSetChanged()
        })

        findViewById<ImageButton>(R.id.ibtAdd).setOnClickListener {
            val dialog = AddDeviceDialog()
            dialog.setListener(object : AddDeviceDialog.Listener {
                // The scanned result is not used here. onActivityResult picks it up under
                // REQUEST_CODE_SCAN and forwards the code to InputMacActivity.
                override fun onScan() {
                    startActivityForResult(
                            Intent(this@DeviceCategoryActivity, ScanCodeActivity::class.java),
                            REQUEST_CODE_SCAN
                    )
                }

                override fun onMac() {
                    startActivityForResult(
                            InputMacActivity.getOpenIntent(
                                    this@DeviceCategoryActivity,
                                    GsonUtil.jsonToBean(
                                            intent.getStringExtra("data"),
                                            Zone::class.java
                                    ) as Zone
                            ), REQUEST_CODE_MAC
                    )
                }

                // Stores the zone id in the helper before the capture screen opens. A null id is
                // stored as null if the JSON has no id. No result is awaited; a reload happens
                // only through the EventBus subscriber below.
                override fun onEzCamera() {
                    AddThirdPartyProductRequestHelper.zoneId =
                        GsonUtil.jsonToBean(
                            intent.getStringExtra("data"),
                            Zone::class.java
                        )?.id

                    startActivity(Intent(this@DeviceCategoryActivity, CaptureActivity::class.java))
                }

            })
            dialog.show(supportFragmentManager, "addDialog")
        }
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.listener = object : DeviceCategoryAdapter.Listener {
            override fun onClick(bean: ArrayList<Device>, type: String, position: Int) {
                getControlIntent(this@DeviceCategoryActivity, zone, bean, type)?.let {
                    startActivityForResult(it, REQUEST_CODE_DEVICE)
                }
            }

            // Long press is accepted but does nothing.
            override fun onLongClick(bean: ArrayList<Device>, type: String, position: Int) {

            }
        }
    }

    private fun initHead() {
        baseHeadView.showBackButton(View.OnClickListener { finish() })
        // The title comes from the "name" extra set by getOpenIntent.
        baseHeadView.showTitle(intent.getStringExtra("name"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK reloads. A cancelled MAC entry or control screen keeps the current list.
        if (requestCode == REQUEST_CODE_MAC && resultCode == Activity.RESULT_OK) {
            loadFromNetwork()
        }

        if (requestCode == REQUEST_CODE_DEVICE && resultCode == Activity.RESULT_OK) {
            loadFromNetwork()
        }

        // The scan result chains straight into MAC entry. The scanned text is read from the "code"
        // extra, and the !! throws if the scanner returned no Intent. The follow-up result comes
        // back under REQUEST_CODE_MAC, which triggers the reload above.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            startActivityForResult(
                    InputMacActivity.getOpenIntent(
                            this@DeviceCategoryActivity,
                            (data!!.getStringExtra("code")),
                            GsonUtil.jsonToBean(
                                    intent.getStringExtra("data"),
                                    Zone::class.java
                            ) as Zone
                    ), REQUEST_CODE_MAC
            )
        }
    }

    /**
     * Delivered on the main thread. Any posted AddThirdPartyProductRequest, whatever its content,
     * triggers a full network reload of this zone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddThirdPartyProductRequest) {
        loadFromNetwork()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this)
    }
}

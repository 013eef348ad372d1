/*
 * Shows the devices of one zone as a list of scene rows, loads each device's function state from
 * the network, and keeps the rows current from status events. onCreate reads the zone and devices
 * from intent extras, and loadFromNetwork builds one row per device. It then merges one function
 * request per device and fills the matching rows as the results arrive. WsDeviceStatusEvent
 * messages on the main thread patch function values in place and schedule a delayed row refresh. A
 * long press opens an edit dialog, and its delete removes the row once the server call succeeds.
 */
package cn.evmerix.eide.ui.device.control

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.event.WsDeviceStatusEvent
import cn.evmerix.data.rx.device.DeleteDeviceRequest
import cn.evmerix.data.rx.device.DeviceFunctionDto
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.R
import cn.evmerix.eide.helper.DeviceControlWaitHelper
import cn.evmerix.eide.helper.DeviceControlWaitInterface
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.dialog.DeviceEditDialog

import io.reactivex.Single
import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SceneControlActivity : BaseHeadActivity(), DeviceControlWaitInterface {

    val adapter = SceneControlAdapter()

    lateinit var zone: Zone
    /**
     * Holds the list passed in the intent; onActivityResult replaces its contents in place, so
     * loadFromNetwork always rebuilds from the current list.
     */
    lateinit var devices: ArrayList<Device>
    lateinit var type: String
    /**
     * Created at the end of onCreate, after initData has already started the first load.
     */
    lateinit var deviceControlWaitHelper: DeviceControlWaitHelper

    /**
     * Registers, under the device and module ids, a runnable that reloads every device of the
     * screen from the network.
     */
    override fun addControlCountDown(deviceId: Int, modulesId: String) {
        val runnable = Runnable {
            loadFromNetwork()
        }
        deviceControlWaitHelper.add(deviceId, modulesId, runnable)
    }

    val handler = Handler()
    /**
     * Keys are adapter positions and values are refresh runnables waiting on handler; a present
     * key means a refresh for that row is already pending.
     */
    val map = HashMap<Int, Runnable>()

    override fun onCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_light_control)
        initHead()
        initView()
        initData()
        // Built last, so a status event handled before this line would reach an uninitialised
        // property.
        deviceControlWaitHelper = DeviceControlWaitHelper(Handler())
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceControlWaitHelper.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels pending row refreshes so none calls notifyItemChanged after the activity is
        // destroyed.
        map.values.forEach {
            handler.removeCallbacks(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsDeviceStatusEvent) {
        val deviceid = event.data.deviceid
        val moduleid = event.data.moduleid
        // Null ids become 0 and "" so that remove always receives non-null values.
        deviceControlWaitHelper.remove(deviceid ?: 0, moduleid ?: "")
        adapter.entities.forEachIndexed { index, sceneItemVo ->
            if (event.data.deviceid == sceneItemVo.device.id && event.data.moduleid.equals(sceneItemVo.device.modulesId, false)) {
                event.data.functions?.forEach { result ->
                    sceneItemVo.deviceFunctionDto?.functions?.forEach { function ->
                        if (function.id == result.functionid) {
                            // Only functions whose data object exists take the new value; a
                            // function with null data is skipped silently.
                            function.data?.value = result.value
                        }
                    }
                }
                // Refresh each item at most once per 500 ms burst of status events
                if (!map.containsKey(index)) {
                    map[index] = Runnable {
                        map.remove(index)
                        adapter.notifyItemChanged(index)
                    }
                    // For example, three events for the row at index 2 within 500 ms post a single
                    // runnable. That runnable removes key 2 before notifying, so the next event
                    // opens a new window.
                    handler.postDelayed(map[index], 500)
                }
            }
        }
    }

    private fun initHead() {
        baseHeadView.showBackButton(View.OnClickListener {
            finish()
        })
    }

    private fun initView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // A change duration of zero makes notifyItemChanged redraw the row without a crossfade.
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        adapter.listener = object : SceneControlAdapter.OnSceneListener {
            override fun onClick(bean: SceneControlAdapter.SceneItemVo, position: Int) {

            }

            override fun onLongClick(bean: SceneControlAdapter.SceneItemVo, position: Int) {
                // Devices of a shared zone cannot be edited, so the long press does nothing for
                // them.
                if (ZoneHelper.isShareZoneDevice(zone)) {
                    return
                }
                DeviceEditDialog().showDeviceEditDialog(this@SceneControlActivity, zone.id, zone.name, bean.device, object : DeviceEditDialog.OnDeleteDeviceListener {
                    override fun deleteDevice(bean: Device) {
                        attemptDelete(bean, position)
                    }
                })
            }
        }
    }

    private fun attemptDelete(device: Device, position: Int) {
        val disposable = DeviceRepository.deleteDevice(DeleteDeviceRequest(device.id, device.modulesId))
                .subscribe(Consumer {
                    dismissProgressDialog()
                    // RESULT_OK tells the caller that this zone's device list changed.
                    setResult(Activity.RESULT_OK)

                    // Removes by the position captured at long-press time, then redraws the whole
                    // list.
                    adapter.entities.removeAt(position)
                    adapter.notifyDataSetChanged()
                }, Consumer {
                    dismissProgressDialog()
                })
        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }

    private fun initData() {
        zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"), Zone::class.java)
        devices = GsonUtil.fromJsonArray(intent.getStringExtra("devices"), Device::class.java) as ArrayList<Device>

        // Requires at least one device; the first device's type is used later to reload the zone's
        // devices in onActivityResult.
        type = devices[0].type ?: ""

        baseHeadView.showTitle(zone.name)

        baseLoadingView.showLoading()
        loadFromNetwork()
    }

    private fun loadFromNetwork() {
        // A fresh row list is built on every call, but the adapter only takes it when it has no
        // rows.
        val tmpList = ArrayList<SceneControlAdapter.SceneItemVo>()
        val tmpSingleList = ArrayList<Single<DeviceFunctionDto>>()
        devices.forEach {
            val bean = SceneControlAdapter.SceneItemVo()
            bean.zone = zone
            bean.device = it
            tmpList.add(bean)

            // One function request per device, with the numeric id passed as a string.
            tmpSingleList.add(DeviceRepository.getDeviceFunction(it.id.toString(), it.modulesId))
        }
        // Only the first load installs tmpList (or a reload after the entities were cleared, as in
        // onActivityResult); later reloads keep the adapter's existing rows and refresh them.
        if (adapter.itemCount == 0) {
            adapter.entities = tmpList
        }
        adapter.notifyDataSetChanged()

        // An error from a single request is held until the other requests are done, and doFinally
        // still hides the loading view and redraws the rows that were filled.
        addDisposable(Single.mergeDelayError(tmpSingleList)
                .doOnEach {
                    // Single.mergeDelayError emits each device's functions as it arrives, so results are
                    // matched back to rows by both device id and module id; a notification with no
                    // value (the error or completion signal) matches nothing.
                    val data = it.value
                    adapter.entities.forEach { item ->
                        if (item.device.id == data?.deviceid && item.device.modulesId == data?.moduleid) {
                            item.deviceFunctionDto = data
                        }
                    }
                }
                .doFinally {
                    // Runs after success or the delayed error, so the loading view never stays
                    // visible after the first load.
                    baseLoadingView.hideLoading()
                    adapter.notifyDataSetChanged()
                }
                .subscribe(Consumer {

                }, Consumer {
                }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 123 triggers a reload of this zone's devices,
        // filtered by the type taken from the first device.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            addDisposable(
                    ZoneRepository.loadUserZoneDevices(zone.id ?: "", type)
                            ?.subscribe(Consumer {
                                devices.clear()
                                devices.addAll(it)
                                // Clearing the rows makes loadFromNetwork install the new row list
                                // instead of keeping the old rows.
                                adapter.entities.clear()
                                loadFromNetwork()
                            }, Consumer {
                                it.printStackTrace()
                                // On failure the device list and the rows are left as they were.
                                baseLoadingView.hideLoading()
                            })
            )
        }
    }

    companion object {
        /**
         * Serialises the zone and the device list to JSON under "zone" and "devices", the two keys
         * that initData parses back.
         */
        fun getOpenIntent(context: Context, zone: Zone, devices: ArrayList<Device>): Intent {
            val intent = Intent(context, SceneControlActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("devices", GsonUtil.objectToJson(devices))
            return intent
        }
    }

}

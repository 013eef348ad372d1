/*
 * Shows a zone's curtain devices in a list, loads each device's functions from the network, and
 * keeps the list in step with device status pushed over the event bus. The zone and its devices
 * arrive as JSON intent extras built by getOpenIntent, and initData parses them before calling
 * loadFromNetwork. A control command registers a countdown with DeviceControlWaitHelper. A
 * matching status event cancels it and writes the new values into the list, while an expired
 * countdown shows a failure toast and reloads. Long-pressing an item opens an edit dialog that can
 * delete the device, except in a shared zone.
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
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.DeviceControlWaitHelper
import cn.evmerix.eide.helper.DeviceControlWaitInterface
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.dialog.DeviceEditDialog

import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CurtainControlActivity : BaseHeadActivity(), DeviceControlWaitInterface {
    lateinit var devices: ArrayList<Device>
    lateinit var zone: Zone

    val adapter = CurtainControlAdapter()

    lateinit var deviceControlWaitHelper: DeviceControlWaitHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_curtain_control)
        initHead()
        initView()
        initData()
        // onEvent and addControlCountDown both use this helper, so neither may run before this
        // line. Handler() binds to the looper of the thread running onCreate.
        deviceControlWaitHelper = DeviceControlWaitHelper(Handler())
    }

    override fun addControlCountDown(deviceId: Int, modulesId: String) {
        // The helper runs this if no status event for the same device and module removes the wait
        // first. Reloading then shows the devices' actual function values.
        val run = object : Runnable {
            override fun run() {
                this@CurtainControlActivity.toast(getString(R.string.control_fail))
                loadFromNetwork()
            }
        }
        deviceControlWaitHelper.add(deviceId, modulesId, run)
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceControlWaitHelper.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: WsDeviceStatusEvent) {

        // A null device id or module id becomes 0 or "", so remove is still called for an
        // incomplete event.
        deviceControlWaitHelper.remove(event.data.deviceid ?: 0, event.data.moduleid ?: "")

        adapter.entities.forEachIndexed { index, itemVo ->
            if (event.data.deviceid == itemVo.device.id && event.data.moduleid.equals(itemVo.device.modulesId)) {
                event.data.functions?.forEach { result ->
                    itemVo.deviceFunctionDto?.functions?.forEach { function ->
                        if (function.id == result.functionid)
                            // Only functions present in both the event and the loaded
                            // DeviceFunctionDto change. An item whose functions have not loaded
                            // yet is still redrawn, but unchanged.
                            function.data?.value = result.value
                    }
                }
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun initHead() {
        baseHeadView.showBackButton(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.listener = object : CurtainControlAdapter.Listener {
            override fun onLongClick(bean: LightControlAdapter.LightItemVo, position: Int) {
                // In a shared zone, a long press does nothing, so devices there cannot be edited
                // or deleted.
                if (ZoneHelper.isShareZoneDevice(zone)) {
                    return
                }
                DeviceEditDialog().showDeviceEditDialog(this@CurtainControlActivity, zone.id, zone.name, bean.device, object : DeviceEditDialog.OnDeleteDeviceListener {
                    override fun deleteDevice(bean: Device) {
                        // The position captured at long-press time is the row removed once the
                        // delete succeeds.
                        attemptDelete(bean, position)
                    }
                })

            }

            override fun onClick(bean: LightControlAdapter.LightItemVo, position: Int) {

            }
        }
    }

    fun attemptDelete(device: Device, position: Int) {
        // On success, the row is removed and RESULT_OK tells the caller the zone's devices
        // changed. On failure, only the progress dialog is closed.
        val disposable = DeviceRepository.deleteDevice(request = DeleteDeviceRequest(deviceId = device.id, moduleId = device.modulesId))
                .subscribe(Consumer {
                    dismissProgressDialog()
                    setResult(Activity.RESULT_OK)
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
        baseHeadView.showTitle(zone.name)
        loadFromNetwork()
    }

    private fun loadFromNetwork() {
        baseLoadingView.showLoading()
        // One list item and one function request are built per device, in the same order as
        // devices.
        val controls = arrayListOf<LightControlAdapter.LightItemVo>()
        val deviceFunctions: MutableList<Single<DeviceFunctionDto>> = mutableListOf()
        devices.forEach { device ->
            val control = LightControlAdapter.LightItemVo()
            control.zone = zone
            control.device = device
            controls.add(control)
            deviceFunctions.add(DeviceRepository.getDeviceFunction(deviceid = device.id.toString(), moduleid = device.modulesId))
        }
        // Entities are replaced only when the adapter is empty. On a timeout reload, the existing
        // items stay in place and the fetched functions are written into them.
        if (adapter.itemCount == 0)
            adapter.entities = controls
        adapter.notifyDataSetChanged()
        // With mergeDelayError, one failing device does not cancel the others, because errors wait
        // until every request finishes. doOnEach gives each fetched DeviceFunctionDto to the item
        // with the same device and module id.
        addDisposable(Single.mergeDelayError(deviceFunctions)
                .doOnEach(Consumer {
                    val deviceFunctionDto = it.value
                    adapter.entities.forEach { lightItemVo ->
                        if (lightItemVo.device.id == deviceFunctionDto?.deviceid && lightItemVo.device.modulesId == deviceFunctionDto?.moduleid)
                            lightItemVo.deviceFunctionDto = deviceFunctionDto
                    }
                })
                .doFinally(Action {
                    baseLoadingView.hideLoading()
                    adapter.notifyDataSetChanged()
                })
                .subscribe(Consumer {

                }, Consumer {

                }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is the request code the result must carry before the zone's curtain devices are
        // reloaded.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            // This reloads only the zone's "Curtain" devices. A null zone id is sent as "".
            val disposable = ZoneRepository.loadUserZoneDevices(zone.id ?: "", "Curtain")
                    ?.subscribe(Consumer {
                        devices.clear()
                        devices.addAll(it)
                        // Clearing the entities makes loadFromNetwork's itemCount check replace
                        // them with fresh items for the reloaded devices.
                        adapter.entities.clear()
                        loadFromNetwork()
                    }, Consumer {
                        it.printStackTrace()
                        baseLoadingView.hideLoading()
                    })
            addDisposable(disposable)
        }
    }

    companion object {
        fun getOpenIntent(context: Context, zone: Zone, devices: ArrayList<Device>): Intent {
            val intent = Intent(context, CurtainControlActivity::class.java)
            // "id" and "name" are written too, but this activity reads only "zone" and "devices".
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("devices", GsonUtil.objectToJson(devices))
            return intent
        }
    }
}

/*
 * Shows a zone's door-lock devices as a list, filling each row with function values fetched per
 * device and refreshing rows from pushed status events. getOpenIntent serializes the zone and
 * device list to JSON extras, and initData parses them back before calling loadFromNetwork. A
 * control action registers a wait with DeviceControlWaitHelper whose runnable reloads everything,
 * and a matching WsDeviceStatusEvent removes that wait. A long press can delete a device through
 * DeviceEditDialog, and an OK result for request code 123 reloads the zone's DoorLock devices.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package cn.evmerix.eide.ui.device.control

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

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

import kotlinx.android.synthetic.main.activity_doorlock_control.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DoorLockControlActivity : BaseHeadActivity(), DeviceControlWaitInterface {

    companion object {
        /**
         * Only the "zone" and "devices" extras are read back, by initData, so a caller must supply
         * both as JSON.
         */
        fun getOpenIntent(context: Context, zone: Zone, devices: ArrayList<Device>): Intent {
            val intent = Intent(context, DoorLockControlActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("devices", GsonUtil.objectToJson(devices))
            return intent
        }
    }

    lateinit var zone: Zone
    lateinit var devices: ArrayList<Device>
    val adapter = DoorLockControlAdapter()
    /**
     * Assigned as the last step of onCreate; addControlCountDown, onEvent and onDestroy all
     * dereference it.
     */
    lateinit var deviceControlWaitHelper: DeviceControlWaitHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doorlock_control)
        initHead()
        initView()
        initData()
        // Created inside onCreate on the main thread, so this Handler posts to the main looper.
        deviceControlWaitHelper = DeviceControlWaitHelper(Handler())
    }


    /**
     * The wait is keyed by device id and module id, and when its runnable runs it reloads every
     * device, not only this one.
     */
    override fun addControlCountDown(deviceId: Int, modulesId: String) {
        deviceControlWaitHelper.add(deviceId, modulesId, Runnable {
            loadFromNetwork()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceControlWaitHelper.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Applies pushed function values to the matching device rows
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsDeviceStatusEvent) {
        // A null device id or module id becomes 0 or "" so the removal key is never null.
        deviceControlWaitHelper.remove(event.data.deviceid ?: 0, event.data.moduleid ?: "")
        adapter.entities.forEachIndexed { index, wrapper ->
            if (event.data.deviceid == wrapper.device.id && event.data.moduleid.equals(wrapper.device.modulesId)) {
                event.data.functions?.forEach { item ->
                    wrapper.deviceFunctionDto?.functions?.forEach { function ->
                        if(function.id == item.functionid){
                            // Only functions whose id equals the pushed functionid take the new
                            // value; rows without a loaded deviceFunctionDto are left as they are
                            // but still redrawn.
                            function.data?.value = item?.value
                        }
                    }
                }
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun initHead() {
        baseHeadView.showBackButton(View.OnClickListener {
            finish()
        })
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.listener = object : DoorLockControlAdapter.Listener {
            override fun onClick(bean: DoorLockControlAdapter.DoorLockItemVo, position: Int) {}
            override fun onLongClick(bean: DoorLockControlAdapter.DoorLockItemVo, position: Int) {
                // Devices in a shared zone cannot be edited or deleted from here.
                if (ZoneHelper.isShareZoneDevice(zone)) return

                DeviceEditDialog().showDeviceEditDialog(this@DoorLockControlActivity, zone.id, zone.name, bean.device, object : DeviceEditDialog.OnDeleteDeviceListener {
                    override fun deleteDevice(bean: Device) {
                        attemptDelete(bean, position)
                    }
                })
            }
        }
    }

    fun attemptDelete(device: Device, position: Int) {
        // On success the activity result becomes OK so the opener can refresh, and the row at the
        // position captured at long press is removed; on failure only the progress dialog closes.
        val disposable = DeviceRepository.deleteDevice(DeleteDeviceRequest(device.id, device.modulesId))
                .subscribe({
                    dismissProgressDialog()
                    setResult(Activity.RESULT_OK)
                    adapter.entities.removeAt(position)
                    adapter.notifyDataSetChanged()
                }, {
                    dismissProgressDialog()
                })
        // The dialog is shown after subscribing and is given the disposable so it can be tied to
        // the request.
        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }

    private fun initData() {
        zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"), Zone::class.java)
        // The parsed list is cast to ArrayList because devices is later cleared and refilled in
        // place.
        devices = GsonUtil.fromJsonArray<Device>(intent.getStringExtra("devices"), Device::class.java) as ArrayList<Device>
        baseHeadView.showTitle(zone.name)
        loadFromNetwork()
    }

    private fun loadFromNetwork() {
        baseLoadingView.showLoading()
        // Rows and requests are built in the same device order, one of each per device.
        val temList = ArrayList<DoorLockControlAdapter.DoorLockItemVo>()
        val singles = ArrayList<Single<DeviceFunctionDto>>()
        devices.forEach {
            val item = DoorLockControlAdapter.DoorLockItemVo()
            item.zone = zone
            item.device = it
            temList.add(item)
            singles.add(DeviceRepository.getDeviceFunction(it.id.toString(), it.modulesId))
        }
        // The adapter list is only replaced when empty (as after onActivityResult clears it); on
        // later reloads the rows already shown are kept, and the values fetched below go to them.
        if (adapter.itemCount == 0) {
            adapter.entities = temList
        }
        adapter.notifyDataSetChanged()
        // mergeDelayError lets every request finish even if one fails, and the empty error handler
        // swallows the combined error. For example, with two devices where one request fails, the
        // other row still receives its DTO, and the loading view hides once both are done.
        val disposable = Single.mergeDelayError(singles)
                .doOnEach { result ->
                    adapter.entities.forEach {
                        // A response is matched to rows by device id and module id, not by list
                        // position, so completion order does not matter.
                        if (it.device.id == result.value?.deviceid && it.device.modulesId == result.value?.moduleid) {
                            it.deviceFunctionDto = result.value
                        }
                    }
                }
                .doFinally {
                    baseLoadingView.hideLoading()
                    adapter.notifyDataSetChanged()
                }.subscribe({}, {})
        addDisposable(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clearing adapter.entities before reloading makes loadFromNetwork replace the rows with
        // ones built from the fresh device list.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            val disposable = ZoneRepository.loadUserZoneDevices(zone.id ?: "","DoorLock")
                    ?.subscribe({
                        devices.clear()
                        devices.addAll(it)
                        adapter.entities.clear()
                        loadFromNetwork()
                    }, {
                        it.printStackTrace()
                        // Hides the loading view on failure, since loadFromNetwork is not reached
                        // to manage it.
                        baseLoadingView.hideLoading()
                    })
            addDisposable(disposable)
        }
    }
}

/*
 * Shows one zone's switch devices in a list and keeps their function values current. getOpenIntent
 * packs the zone and device list as JSON, and initData reads them back before calling
 * loadFromNetwork, which requests every device's function set at once. Websocket status events
 * update values in place on the main thread, while addControlCountDown hands
 * DeviceControlWaitHelper a callback that reloads the whole list. A long press opens an edit
 * dialog whose delete action removes the item, and a result for request code 123 refetches the
 * zone's switches before reloading.
 */
package cn.evmerix.eide.ui.device.control

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.appcompat.app.AppCompatActivity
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
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_switch_control.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SwitchControlActivity : BaseHeadActivity(),DeviceControlWaitInterface {
    lateinit var zone: Zone
    val adapter = SwitchControlAdapter()
    lateinit var devices: ArrayList<Device>
    /**
     * Assigned last in onCreate, after initData has started loading; addControlCountDown and
     * onEvent both use it, so neither may run before onCreate finishes.
     */
    lateinit var deviceControlWaitHelper: DeviceControlWaitHelper

    companion object {
        /**
         * initData reads only the "zone" and "devices" extras; this class never reads "id" and
         * "name".
         */
        fun getOpenIntent(context: Context, zone: Zone, devices: ArrayList<Device>): Intent {
            val intent = Intent(context, SwitchControlActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("devices", GsonUtil.objectToJson(devices))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before the layout exists; onEvent still runs on the main thread, after this
        // synchronous onCreate has returned.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_switch_control)
        initHead()
        initView()
        initData()
        deviceControlWaitHelper  = DeviceControlWaitHelper(Handler())
    }


    /**
     * The callback reloads every device's function set, not just the one that was controlled.
     */
    override fun addControlCountDown(deviceId: Int, modulesId: String) {
        deviceControlWaitHelper.add(deviceId, modulesId) {
            loadFromNetwork()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceControlWaitHelper.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsDeviceStatusEvent) {
        // A null device id or module id falls back to 0 or "" so remove is always called. An item
        // matches only when both ids are equal, and only a function whose id equals the event's
        // functionid takes the new value. For example, a result with functionid 3 changes function
        // 3 and leaves the rest alone.
        deviceControlWaitHelper.remove(event.data.deviceid?:0, event.data.moduleid?:"")
        adapter.entities.forEachIndexed { index, item ->
            if (event.data.deviceid == item.device.id &&
                    event.data.moduleid == item.device.modulesId) {

                event.data.functions?.forEach { result ->
                    item.deviceFunctionDto?.functions?.forEach { function ->
                        if (function.id == result.functionid) {
                            function.data?.value = result?.value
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
        adapter.listener = object : SwitchControlAdapter.Listener {
            override fun onClick(bean: SwitchControlAdapter.SwitchItemVo, position: Int) {
            }

            override fun onLongClick(bean: SwitchControlAdapter.SwitchItemVo, position: Int) {
                    // Devices of a shared zone cannot be edited, so a long press on them does
                    // nothing.
                    if (ZoneHelper.isShareZoneDevice(zone)) {
                        return
                    }
                    DeviceEditDialog().showDeviceEditDialog(this@SwitchControlActivity, zone.id, zone.name, bean.device, object : DeviceEditDialog.OnDeleteDeviceListener {
                        override fun deleteDevice(bean: Device) {
                            attemptDelete(bean, position)
                        }
                    })
            }
        }
    }

    fun attemptDelete(device: Device, position: Int) {
            // On success the item is removed at the position captured at long-press time, and
            // RESULT_OK tells the opener that the zone changed. On failure the progress dialog is
            // closed and the list is left as it was.
            val disposable: Disposable? = DeviceRepository.deleteDevice(DeleteDeviceRequest(device.id,device.modulesId)).subscribe({ _ ->
                dismissProgressDialog()
                setResult(AppCompatActivity.RESULT_OK)
                adapter.entities.removeAt(position)
                adapter.notifyDataSetChanged()
            }, { t -> dismissProgressDialog() })

            showProgressDialog(disposable, getString(R.string.posting))
            addDisposable(disposable)

    }

    private fun initData() {
        // Both extras must hold the JSON written by getOpenIntent, or the lateinit fields stay
        // unset.
        zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"), Zone::class.java)

        // Cast to ArrayList because onActivityResult clears this list and refills it in place.
        devices = GsonUtil.fromJsonArray(intent.getStringExtra("devices"), Device::class.java) as ArrayList<Device>

        baseHeadView.showTitle(zone.name)
        loadFromNetwork()
    }

    private fun loadFromNetwork() {
        baseLoadingView.showLoading()

        // Builds one item and one request per device, both in the order of devices.
        var vos = ArrayList<SwitchControlAdapter.SwitchItemVo>()
        var singles = ArrayList<SingleSource<DeviceFunctionDto>>()
        devices.forEach { device ->
            var vo = SwitchControlAdapter.SwitchItemVo()
            vo.zone = zone
            vo.device = device
            vos.add(vo)
            singles.add(DeviceRepository.getDeviceFunction("${device.id}",device.modulesId))
        }
        // Only the first load installs vos as the adapter's list (or a reload after entities was
        // cleared, as the activity-result path does); on a reload the existing items stay and get
        // the function sets attached below.
        if(adapter.itemCount==0) {
            adapter.entities = vos
        }
        adapter.notifyDataSetChanged()
        // Each Single.mergeDelayError emission fills one item; a failing request leaves only its own
        // item empty, and doFinally still hides the loading view and redraws what was filled.
        addDisposable(Single.mergeDelayError(singles)
                .doOnEach { notification ->
                    // Attach each loaded function set to the item of the same device and module
                    val t = notification.value
                    // An error notification has a null value, and a null deviceid matches no item,
                    // so the failed device's item stays without functions. For example, a result
                    // with deviceid 7 and moduleid "m1" fills every item whose device has id 7 and
                    // modulesId "m1".
                    adapter.entities.forEach {
                        if (it.device.id == t?.deviceid &&
                                it.device.modulesId == t?.moduleid) {
                            it.deviceFunctionDto = t
                        }
                    }
                }
                .doFinally {
                    baseLoadingView.hideLoading()
                    adapter.notifyDataSetChanged()
                }
                .subscribe({ t ->
                }, { e ->
                }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null zone id is sent as an empty string. On success the list is cleared before the
        // reload so that the newly fetched devices become the adapter's items.
        if (requestCode == 123 && resultCode == AppCompatActivity.RESULT_OK) {
            addDisposable(ZoneRepository.loadUserZoneDevices(zone.id?:"", "Switch")
                            ?.subscribe({ devices ->
                                this.devices.clear()
                                this.devices.addAll(devices)
                                adapter.entities.clear()
                                loadFromNetwork()
                            }
                                    , { e ->
                                e.printStackTrace()
                                // On failure the loading view is hidden and the current list stays
                                // on screen.
                                baseLoadingView.hideLoading()
                            }))
        }

    }
}

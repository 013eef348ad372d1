/*
 * Shows one zone's light devices in a list, loads each device's function data from the network and
 * updates the values live from websocket status events. getOpenIntent packs the zone and its
 * devices as JSON extras. onCreate registers with EventBus, and initData decodes the extras and
 * calls loadFromNetwork, which builds one row per device and merges one request per device. Status
 * events write new values into the matching rows and schedule one delayed redraw per row, and
 * DeviceControlWaitHelper reloads the data when a control command gets no status reply.
 * Long-pressing a row can delete its device, and a result for request code 123 reloads the whole
 * device list.
 */
package cn.evmerix.eide.ui.device.control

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

import kotlinx.android.synthetic.main.activity_light_control.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LightControlActivity : BaseHeadActivity(), DeviceControlWaitInterface {

    /**
     * Created as the last step of onCreate, so addControlCountDown and onEvent need it to exist
     * before they are called.
     */
    lateinit var deviceControlWaitHelper: DeviceControlWaitHelper

    companion object {

        /**
         * The zone and device list are stored as JSON strings, which initData parses back into
         * objects.
         */
        fun getOpenIntent(context: Context, zone: Zone, devices: ArrayList<Device>): Intent {
            val intent = Intent(context, LightControlActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("devices", GsonUtil.objectToJson(devices))
            return intent
        }

    }

    val adapter = LightControlAdapter()

    val handler = Handler()
    /**
     * Keyed by adapter row index. An entry exists only while a delayed redraw for that row is
     * pending, so a burst of status events produces one notifyItemChanged.
     */
    val map = HashMap<Int, Runnable>()

    lateinit var zone: Zone
    lateinit var devices: ArrayList<Device>

    override fun onCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_light_control)
        initHead()
        initView()
        initData()
        deviceControlWaitHelper = DeviceControlWaitHelper(Handler())
    }



    /**
     * If the wait helper runs this runnable, the function data for every device is fetched again.
     * A matching status event removes the wait in onEvent.
     */
    override fun addControlCountDown(deviceId: Int, modulesId: String) {
        deviceControlWaitHelper.add(deviceId, modulesId,   Runnable {
            loadFromNetwork()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceControlWaitHelper.onDestroy()
        EventBus.getDefault().unregister(this)

        // Only redraws that are still pending remain in the map, because each runnable removes its
        // own entry before it notifies.
        for (runnable in map.values) {
            handler.removeCallbacks(runnable)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsDeviceStatusEvent) {

        // Missing ids fall back to 0 and "" for the wait helper, but the row match below compares
        // the raw event fields.
        val deviceId = event.data.deviceid ?: 0
        val modulesId = event.data.moduleid ?: ""


        deviceControlWaitHelper.remove(deviceId, modulesId);
        adapter.entities.forEachIndexed({ index, item ->
            if (event.data.deviceid == item.device.id && event.data.moduleid.equals(item.device.modulesId)) {

                // Each reported value is copied into the row's function with the same id. Rows
                // whose DTO has not loaded yet are skipped.
                event.data.functions?.forEach { result ->
                    item.deviceFunctionDto?.functions?.forEach { function ->
                        if (function.id == result.functionid) {
                            function.data?.value = result.value
                        }
                    }
                }
                // refresh the changed item once after a short delay
                if (!map.containsKey(index)) {
                    map.put(index, Runnable {
                        map.remove(index)
                        adapter.notifyItemChanged(index)

                    })
                    // Example: three events for row 2 within 500 ms schedule one runnable. The
                    // second and third events find the key, so they only update data, and the
                    // single redraw shows the latest values.
                    handler.postDelayed(map.get(index), 500)
                }
            }
        })
    }

    private fun initHead() {
        baseHeadView.showBackButton(View.OnClickListener { finish() })
    }

    private fun initView() {
        // A zero change duration stops rows from flashing on every status redraw.
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.listener = object : LightControlAdapter.Listener {

            override fun onClick(bean: LightControlAdapter.LightItemVo, position: Int) {

            }

            override fun onLongClick(bean: LightControlAdapter.LightItemVo, position: Int) {

                // Devices in a shared zone cannot be edited or deleted from this screen.
                if (ZoneHelper.isShareZoneDevice(zone)) {
                    return
                }

                DeviceEditDialog().showDeviceEditDialog(this@LightControlActivity, zone.id, zone.name, bean.device, object : DeviceEditDialog.OnDeleteDeviceListener {
                    override fun deleteDevice(bean: Device) {
                        attemptDelete(bean, position)
                    }
                })
            }
        }
    }

    /**
     * The row is removed by the position captured at long press. RESULT_OK tells the caller that
     * the zone's devices changed.
     */
    fun attemptDelete(device: Device, position: Int) {
        val disposable = DeviceRepository.deleteDevice(DeleteDeviceRequest(device.id, device.modulesId))
                .subscribe({
                    dismissProgressDialog()
                    setResult(RESULT_OK)

                    adapter.entities.removeAt(position)
                    adapter.notifyDataSetChanged()
                }, {
                    dismissProgressDialog()
                })
        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }

    //初始化数据的方法
    private fun initData() {
        zone = GsonUtil.jsonToBean<Zone>(intent.getStringExtra("zone"), Zone::class.java)
        devices = GsonUtil.fromJsonArray<Device>(intent.getStringExtra("devices"), Device::class.java) as ArrayList<Device>

        //刷新标题
        baseHeadView.showTitle(zone.name)

        baseLoadingView.showLoading()

        //加载数据
        loadFromNetwork()
    }

    /**
     * Each call builds fresh rows from devices and starts one getDeviceFunction request per
     * device.
     */
    private fun loadFromNetwork() {

        val dtos = ArrayList<LightControlAdapter.LightItemVo>()
        val observables = ArrayList<Single<DeviceFunctionDto>>()

        devices.forEach({
            val dto = LightControlAdapter.LightItemVo()
            dto.zone = zone
            dto.device = it
            dtos.add(dto)

            observables.add(DeviceRepository.getDeviceFunction(it.id.toString(), it.modulesId))
        })

        //等待页面展示过一次之后，就不在show重新替换数据
        if (adapter.itemCount == 0)
            // Entities are replaced only while the list is empty, so a reload after a status
            // timeout keeps the rows already shown; only the per-row function data is refreshed in
            // place, in the adapter's own rows, through notifyDataSetChanged.
            adapter.entities = dtos

        adapter.notifyDataSetChanged()

        // mergeDelayError lets every request run even when some fail. Each delivered DTO is stored
        // in the row with the same device id and module id. The empty subscribe discards errors,
        // and doFinally hides the loading view and redraws once after all requests end.
        val disposable = Single.mergeDelayError(observables)
                .doOnEach({
                    val value = it.value
                    adapter.entities.forEach({ item ->
                        if ((item.device.id == value?.deviceid) && item.device.modulesId == value?.moduleid) {
                            item.deviceFunctionDto = value
                        }
                    })
                })
                .doFinally {
                    baseLoadingView.hideLoading()
                    adapter.notifyDataSetChanged()
                }
                .subscribe({ }, { })

        addDisposable(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the zone's "Light" devices. Clearing entities first makes loadFromNetwork's
        // empty-adapter check replace the rows with the new list.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            val disposable = ZoneRepository.loadUserZoneDevices(zone.id ?: "", "Light")
                    ?.subscribe({
                        devices.clear()
                        devices.addAll(it)

                        adapter.entities.clear()

                        loadFromNetwork()
                    }, {
                        it.printStackTrace()
                        baseLoadingView.hideLoading()
                    })

            addDisposable(disposable)
        }
    }
}

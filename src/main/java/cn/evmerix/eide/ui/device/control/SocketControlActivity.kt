/*
 * Shows a control list for a zone's devices. The zone, the device list and a type string arrive as
 * JSON and text in the launch intent. Each device's function data is fetched in parallel and
 * matched into SceneControlAdapter rows. Status events from EventBus update a row's function
 * values in place and schedule one delayed refresh of that row. DeviceControlWaitHelper holds a
 * reload runnable for each control sent. Long-press can delete a device, and a result for request
 * code 123 reloads the device list. The activity registers with EventBus before super.onCreate and
 * unregisters in onDestroy.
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
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.DeviceControlWaitHelper
import cn.evmerix.eide.helper.DeviceControlWaitInterface
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.dialog.DeviceEditDialog

import io.reactivex.Single

import kotlinx.android.synthetic.main.activity_light_control.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SocketControlActivity : BaseHeadActivity(), DeviceControlWaitInterface {

    val adapter = SceneControlAdapter()
    lateinit var zone: Zone
    lateinit var devices: ArrayList<Device>
    lateinit var type: String
    /**
     * Handler bound to the thread that builds the activity, which is the main thread, so the row
     * refreshes posted through map run on the UI thread.
     */
    val handler = Handler()
    /**
     * Assigned last in onCreate. Anything that reaches it earlier, including an event delivered
     * during onCreate, would hit an uninitialized lateinit.
     */
    lateinit var deviceControlWaitHelper: DeviceControlWaitHelper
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
     * Gives the helper a runnable that reloads every device, keyed by device id and module id.
     * onEvent removes the entry for the same pair when that device reports its status.
     */
    override fun addControlCountDown(deviceId: Int, modulesId: String) {
        val runnable = Runnable {
            loadFromNetwork()
        }
        deviceControlWaitHelper.add(deviceId, modulesId, runnable)
    }

    /**
     * Removes every pending row refresh, so none calls notifyItemChanged after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        deviceControlWaitHelper.onDestroy()
        EventBus.getDefault().unregister(this)
        map.values.forEach {
            handler.removeCallbacks(it)
        }
    }

    /**
     * Maps an adapter position to its pending refresh. A key already present means a refresh is
     * scheduled, so a burst of events for one row yields one notifyItemChanged. For example,
     * events for row 2 at 0, 100 and 300 ms cause one refresh at about 500 ms. It shows all three
     * updates, because values were already written into the row.
     */
    val map = HashMap<Int, Runnable>()
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsDeviceStatusEvent) {
        // A missing device id or module id becomes 0 or "", so remove is still called with a key.
        deviceControlWaitHelper.remove(event.data.deviceid ?: 0, event.data.moduleid ?: "")
        adapter.entities.forEachIndexed { index, item ->
            if (event.data.deviceid == item.device.id && event.data.moduleid.equals(item.device.modulesId, false)) {

                //更新详情界面
                event.data.functions?.forEach top@{ result ->
                    item.deviceFunctionDto?.functions?.forEach action@{ function ->
                        if (function.id == result.functionid) {
                            // Only the function whose id matches the reported functionid takes the
                            // new value. The change is written into the row's existing object and
                            // appears when the row is next bound.
                            function.data?.value = result?.value

                        }

                    }
                }

                if (!map.containsKey(index)) {
                    map[index] = Runnable {
                        map.remove(index)
                        adapter.notifyItemChanged(index)
                    }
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
        // Setting the change animation to zero stops the frequent per-row refreshes from
        // crossfading the row.
        recyclerView.itemAnimator?.changeDuration = 0
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.listener = object : SceneControlAdapter.OnSceneListener {
            override fun onLongClick(bean: SceneControlAdapter.SceneItemVo, position: Int) {

                // Devices in a shared zone cannot be edited or deleted, so the long-press does
                // nothing for them.
                if (ZoneHelper.isShareZoneDevice(zone))
                    return
                DeviceEditDialog().showDeviceEditDialog(this@SocketControlActivity, zone.id, zone.name, bean.device, object : DeviceEditDialog.OnDeleteDeviceListener {
                    override fun deleteDevice(bean: Device) {
                        attemptDelete(bean, position)
                    }
                })
            }


            override fun onClick(bean: SceneControlAdapter.SceneItemVo, position: Int) {
            }

        }
    }

    /**
     * Both success and failure dismiss the progress dialog. Only success sets RESULT_OK for the
     * caller and removes the row at the position captured on long-press.
     */
    fun attemptDelete(device: Device, position: Int) {
        val disposable = DeviceRepository.deleteDevice(DeleteDeviceRequest(device.id, device.modulesId)).subscribe({
            dismissProgressDialog()
            setResult(Activity.RESULT_OK)
            adapter.entities.removeAt(position)
            adapter.notifyDataSetChanged()
        }, {
            dismissProgressDialog()
        })
        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }

    companion object {
        /**
         * initData reads back "zone", "devices" and "type". "id" and "name" are also written, but
         * this class does not read them.
         */
        fun getOpenIntent(context: Context, type: String, zone: Zone, devices: ArrayList<Device>): Intent {
            val intent = Intent(context, SocketControlActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("type", type)
            intent.putExtra("name", zone.name)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("devices", GsonUtil.objectToJson(devices))
            return intent
        }
    }

    private fun initData() {
        zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"), Zone::class.java)
        devices = GsonUtil.fromJsonArray(intent.getStringExtra("devices"), Device::class.java) as ArrayList<Device>
        type = intent.getStringExtra("type")
        // If the first device's type is null, the zone name is passed to the same type-name
        // lookup.
        baseHeadView.showTitle(ZoneHelper.getDeviceTypeName(devices?.get(0)?.type
                ?: zone.name))
        baseLoadingView.showLoading()
        loadFromNetwork()
    }

    private fun loadFromNetwork() {
        val listData = ArrayList<SceneControlAdapter.SceneItemVo>()
        val singles = ArrayList<Single<DeviceFunctionDto>>()
        devices.forEach {
            val s = SceneControlAdapter.SceneItemVo()
            s.zone = zone
            s.device = it
            listData.add(s)
            // Rows and requests are built in device order, one of each per device.
            singles.add(DeviceRepository.getDeviceFunction(it.id.toString(), it.modulesId))
        }

        // On a reload after a status change, the adapter already holds rows and keeps them, and
        // they get the new DTOs. A reload after adding devices clears the entities first, so
        // listData becomes the adapter list.
        if (adapter.itemCount == 0) {
            adapter.entities = listData
        }
        adapter.notifyDataSetChanged()

        // Single.mergeDelayError emits each device's result as it arrives, in any order, so each one is
        // matched back to its row by device id and module id rather than by position. A failed
        // request leaves its own row empty and is shown once the others are done.
        addDisposable(Single.mergeDelayError(singles).doOnEach {
            // it.value is null for the completion or error notification, so no row matches and
            // nothing is assigned then.
            val bean = it.value
            adapter.entities.forEach {

                if (it.device.id == bean?.deviceid && it.device.modulesId == bean?.moduleid) {
                    it.deviceFunctionDto = bean
                }

            }
        }.doFinally {
            // doFinally runs after success or error, hiding the loader and redrawing every row
            // once.
            baseLoadingView.hideLoading()
            adapter.notifyDataSetChanged()

        }.subscribe({
        }, {
            toast(it.message)
        }))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 123 with RESULT_OK triggers the reload. The zone's devices of this
        // type are fetched again, a null zone id becomes "", and the devices list is replaced in
        // place. On failure the stack trace is printed and the loader is hidden.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            addDisposable(ZoneRepository.loadUserZoneDevices(zone.id
                    ?: "", type)
                    ?.subscribe({
                        devices.clear()
                        devices.addAll(it)
                        adapter.entities.clear()
                        loadFromNetwork()
                    }, {
                        it.printStackTrace()
                        baseLoadingView.hideLoading()
                    }))
        }
    }
}

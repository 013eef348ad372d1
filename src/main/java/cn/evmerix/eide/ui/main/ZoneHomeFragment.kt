package cn.evmerix.eide.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.evmerix.base.base.BaseFragment
import cn.evmerix.data.rx.auto.AutoDetail
import cn.evmerix.data.event.WsAutoStatusEvent
import cn.evmerix.data.rx.auto.AutoRepository
import cn.evmerix.data.rx.websocket.WebSocketHelper
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.handleError
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.DeviceControlWaitHelper
import cn.evmerix.eide.ui.auto.AutoZoneActivity
import cn.evmerix.eide.ui.device.DeviceCategoryActivity
import cn.evmerix.eide.ui.device.zonelist.DeviceZoneSelectActivity
import cn.evmerix.eide.ui.dialog.ZoneMenuAdapter
import cn.evmerix.eide.ui.dialog.ZoneMenuDialog
import cn.evmerix.eide.ui.dialog.ZoneMenuVo
import cn.evmerix.eide.ui.dialog.ZoneType
import cn.evmerix.eide.ui.share.ShareZoneListActivity
import cn.evmerix.eide.ui.zone.list.ZoneListActivity
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_zone_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home page: the zone on show (DataCenter.currentZone) with its weather, its device types and
 * its automations, and the zone menu. Entering a sub-zone pushes the zone on show onto
 * DataCenter.zoneStack; going back pops it (here or in MainActivity).
 */
class ZoneHomeFragment : BaseFragment() {

    private val deviceAdapter = ZoneHomeAdapter()
    private val autoAdapter = HomeAutoAdapter()
    /** The wait for the answer to an automation run from its icon. */
    private val autoWait = DeviceControlWaitHelper(Handler(Looper.getMainLooper()))

    /** The loads for the zone on show; a newer zone cancels them. */
    private val zoneLoads = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_zone_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviceAdapter.keyList = emptyList()
        // A device type opens its control screen by DeviceCategoryActivity's table, "Switch" keyed
        // as that screen's rows key it.
        deviceAdapter.listener = object : ZoneHomeAdapter.Listener {
            override fun onClick(bean: ArrayList<Device>, type: String, position: Int) {
                val zone = DataCenter.currentZone.value ?: return
                DeviceCategoryActivity.getControlIntent(requireContext(), zone, bean, if (type == "Switch") "kaiguan3" else type)
                    ?.let { startActivityForResult(it, REQUEST_CODE_DEVICE) }
            }
            override fun onLongClick(bean: ArrayList<Device>, type: String, position: Int) {}
        }
        rvDevices.layoutManager = GridLayoutManager(context, 4)
        rvDevices.adapter = deviceAdapter
        // An icon runs its automation; the answer clears the wait in onEvent, else the wait says it failed.
        autoAdapter.listener = object : HomeAutoAdapter.Listener {
            override fun onClick(bean: AutoDetail, position: Int) {
                WebSocketHelper.actionAuto(bean.id)
                autoWait.add(0, bean.id!!, Runnable { toast(getString(R.string.execute_fail)) })
            }
        }
        EventBus.getDefault().register(this)
        rvAutos.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvAutos.adapter = autoAdapter
        btnMenu.setOnClickListener { showMenu() }
        DataCenter.currentZone.observe(viewLifecycleOwner, Observer { zone -> zone?.let { showZone(it) } })
        DataCenter.location.observe(viewLifecycleOwner, Observer { loadWeather() })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        autoWait.onDestroy()
        zoneLoads.clear()
    }

    /** A control screen that changed something: the zone on show is loaded again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DEVICE && resultCode == Activity.RESULT_OK) DataCenter.currentZone.value?.let { showZone(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsAutoStatusEvent) {
        if (event.data.result == 200) autoWait.remove(0, event.data.automationId?.get(0) ?: "")
    }

    /**
     * Loads the zone with this id and shows it.
     */
    fun changeZone(id: String) {
        addDisposable(ZoneRepository.loadUserZone(id).subscribe({
            DataCenter.currentZone.value = it.zone
        }, { handleError(it) }))
    }

    private fun showZone(zone: Zone) {
        zoneLoads.clear()
        tvZoneName.text = zone.name
        zoneLoads.add(ZoneRepository.loadUserZoneDevices(zone.id).subscribe({ map ->
            deviceAdapter.keyList = map.keys.sorted()
            deviceAdapter.entities = map
            deviceAdapter.notifyDataSetChanged()
        }, { handleError(it) }))
        zoneLoads.add(AutoRepository.loadZoneAuto(zone.id).subscribe({ dto ->
            autoAdapter.entities.clear()
            dto.automations?.let { autoAdapter.entities.addAll(it) }
            autoAdapter.notifyDataSetChanged()
        }, { handleError(it) }))
        loadWeather()
    }

    /**
     * The weather at the device's location, once both the zone and the location are known; a
     * failed load leaves the weather empty.
     */
    private fun loadWeather() {
        val zone = DataCenter.currentZone.value ?: return
        val location = DataCenter.location.value ?: return
        zoneLoads.add(ZoneRepository.loadWeather(zone.id, location.latitude.toString(), location.longitude.toString())
            .subscribe({ weather ->
                tvCity.text = weather.city ?: ""
                tvWeather.text = weather.weather ?: ""
                tvTemperature.text = weather.temperature?.let { "$it℃" } ?: ""
                tvHumidity.text = weather.humidity?.let { "$it%" } ?: ""
                tvPm25.text = weather.pm2Point5 ?: ""
            }, { }))
    }

    private fun showMenu() {
        val zone = DataCenter.currentZone.value ?: return
        val list = ArrayList<ZoneMenuVo>()
        zone.subzones?.forEach { list.add(ZoneMenuVo(it.name, it.icon, it.id, ZoneType.openZone)) }
        if (DataCenter.zoneStack.isNotEmpty()) {
            list.add(ZoneMenuVo(getString(R.string.back_last_zone), "menu_back", DataCenter.zoneStack.last.id, ZoneType.backLastZone))
        }
        list.add(ZoneMenuVo(getString(R.string.my_zone), "ic_home", zone.id, ZoneType.myZone))
        list.add(ZoneMenuVo(getString(R.string.my_device), "menu_device", zone.id, ZoneType.myDevice))
        list.add(ZoneMenuVo(getString(R.string.auto), "menu_auto", zone.id, ZoneType.auto))
        list.add(ZoneMenuVo(getString(R.string.share), "menu_share", zone.id, ZoneType.share))
        // The list opens below the menu button, its right edge under the button's.
        val position = IntArray(2)
        btnMenu.getLocationInWindow(position)
        val left = position[0] + btnMenu.width - (MENU_WIDTH_DP * resources.displayMetrics.density).toInt()
        ZoneMenuDialog.showDialog(position[1] + btnMenu.height, maxOf(0, left), childFragmentManager, list, object : ZoneMenuAdapter.Listener {
            override fun onClick(bean: ZoneMenuVo) {
                when (bean.type) {
                    ZoneType.openZone -> {
                        DataCenter.zoneStack.add(zone)
                        changeZone(bean.id)
                    }
                    ZoneType.backLastZone -> changeZone(DataCenter.zoneStack.removeLast().id)
                    ZoneType.myZone -> startActivity(ZoneListActivity.getOpenIntent(requireContext(), bean.id))
                    ZoneType.auto -> startActivity(AutoZoneActivity.getOpenIntent(requireContext(), bean.id))
                    ZoneType.myDevice -> startActivity(DeviceZoneSelectActivity.getOpenIntent(requireContext(), bean.id))
                    ZoneType.share -> startActivity(ShareZoneListActivity.getOpenIntent(requireContext(), bean.id).putExtra("showShareDevices", true))
                    else -> {
                    }
                }
            }
        })
    }

    companion object {
        /** The width of the menu's list in dialog_zone_menu. */
        const val MENU_WIDTH_DP = 180
        /** The request of a device control screen opened from a device type. */
        const val REQUEST_CODE_DEVICE = 222
    }
}

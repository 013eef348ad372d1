/*
 * Shows one zone's subzones as a list. The user can drill into a child zone, open the device list
 * for a leaf zone or for the current zone, or start adding a device. The zone id arrives as an
 * intent extra. initData passes it to load, which posts a cached zone and then the freshly loaded
 * one into the zone LiveData. Its observer refills the adapter and the header row. The add flows
 * read zone.value; all but the camera's start nothing before a zone has been posted.
 */
package cn.evmerix.eide.ui.device.zonelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.data.rx.thirdparty.AddThirdPartyProductRequestHelper
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneDto
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.ez.ui.CaptureActivity
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.device.DeviceCategoryActivity
import cn.evmerix.eide.ui.device.add.InputMacActivity
import cn.evmerix.eide.ui.device.add.ScanCodeActivity
import cn.evmerix.eide.ui.dialog.AddDeviceDialog
import cn.evmerix.eide.ui.zone.list.ZoneListAdapter

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_device_zone_list.*

/**
 * 可选择区域的设备列表页
 */
class DeviceZoneSelectActivity : BaseHeadActivity() {

    companion object {

        /**
         * Puts the zone id under "id", which initData reads back. The same intent opens this
         * screen again for a child zone, so each level of nesting is a new instance on the back
         * stack.
         */
        fun getOpenIntent(context: Context, id: String): Intent {
            val intent = Intent(context, DeviceZoneSelectActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }

    }

    // Only the scan result is handled in onActivityResult. REQUEST_CODE_MAC is used to start the
    // MAC input screen, but its result is not handled here.
    val REQUEST_CODE_SCAN = 123
    val REQUEST_CODE_MAC = 124

    // Holds the zone being shown. It is written only through postValue in load. The click
    // handlers that need it do nothing before any zone has been posted.
    val zone: MutableLiveData<Zone> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_zone_list)
        initHead()
        initView()
        initData()
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.device_management))
        baseHeadView.showBackButton(View.OnClickListener { finish() })
    }

    val adapter: ZoneListAdapter = ZoneListAdapter()
    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.listener = object : ZoneListAdapter.Listener {
            override fun onClick(bean: Zone, position: Int) {
                // Example: a zone with childZonesSize 3 opens a nested instance of this screen,
                // while a zone with 0 goes straight to its device list.
                if (bean.childZonesSize > 0) {
                    //进入子区域选择页
                    startActivity(getOpenIntent(this@DeviceZoneSelectActivity, bean.id!!))
                } else {
                    //进入设备列表页
                    openDeviceList(bean)
                }
            }

            override fun onLongClick(bean: Zone, position: Int) {
            }

        }

        // Opens the device list of the zone shown in the header itself, rather than one of its
        // subzones; before any zone has been posted the tap does nothing.
        llCurrent.setOnClickListener {
            zone.value?.let { openDeviceList(it) }
        }

        ibtAdd.setOnClickListener {
            val dialog = AddDeviceDialog()
            dialog.setListener(object : AddDeviceDialog.Listener {
                override fun onScan() {
                    startActivityForResult(
                        Intent(
                            this@DeviceZoneSelectActivity,
                            ScanCodeActivity::class.java
                        ), REQUEST_CODE_SCAN
                    )
                }

                override fun onMac() {
                    startActivityForResult(
                        InputMacActivity.getOpenIntent(this@DeviceZoneSelectActivity, zone.value ?: return),
                        REQUEST_CODE_MAC
                    )
                }

                override fun onEzCamera() {
                    // Hands the zone to the camera flow through a shared static field, not an
                    // intent extra. Because of ?., a missing zone sets it to null instead of
                    // throwing.
                    AddThirdPartyProductRequestHelper.zoneId = zone.value?.id
                    startActivity(
                        Intent(
                            this@DeviceZoneSelectActivity,
                            CaptureActivity::class.java
                        )
                    )
                }
            })
            dialog.show(supportFragmentManager, "addDialog")
        }
    }

    private fun openDeviceList(zone: Zone) {
        startActivity(DeviceCategoryActivity.getOpenIntent(this@DeviceZoneSelectActivity, zone))
    }

    private fun initData() {
        val id = intent.getStringExtra("id")
        load(id)
        // Each emission replaces the whole list. A null zone or null subzones gives an empty list,
        // an empty title and the "ic_home" icon.
        zone.observe(this, Observer<Zone> {
            adapter.entities.clear()
            adapter.entities.addAll(it?.subzones ?: arrayListOf())
            adapter.notifyDataSetChanged()
            tvCurrent.text = it?.name ?: ""
            ZoneHelper.loadImageIcon(ivCurrent, it?.icon ?: "ic_home")
        })
    }

    private fun load(id: String) {
        // Posting the cache first fills the screen before the network answers, so the observer can
        // run twice. A network error shows its message and leaves the cached or earlier value in
        // place.
        val cache = ZoneRepository.getZoneCache(id)
        if (cache != null) {
            zone.postValue(cache)
        }
        addDisposable(
            ZoneRepository.loadUserZone(id)
                .subscribe(Consumer { t: ZoneDto ->
                    zone.postValue(t.zone)
                }, Consumer { t: Throwable ->
                    toast(this@DeviceZoneSelectActivity, t.message)
                })
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan continues. Its "code" extra and the current zone are passed to
        // MAC input, so the scan path ends in the same screen as the manual MAC entry. A cancelled
        // scan, or one with no zone posted yet, does nothing.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            startActivityForResult(
                InputMacActivity.getOpenIntent(
                    this@DeviceZoneSelectActivity,
                    data!!.getStringExtra("code"),
                    zone.value ?: return
                ), REQUEST_CODE_MAC
            )
        }
    }
}

/*
 * Shows the devices that other accounts have shared with the current user, with one row per device
 * type. initData asks DataCenter to reload shares. On every emission of DataCenter.shareData while
 * the activity is alive, it keeps only records whose sharerdUsername equals the current user's
 * nickname, groups them by type, and hands the map and its key list to
 * ShareToMeDeviceCategoryAdapter. Tapping a row turns that group's records into Device objects and
 * opens the matching control screen.
 */
package cn.evmerix.eide.ui.share

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.data.rx.device.ShareData
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.ui.device.control.CurtainControlActivity
import cn.evmerix.eide.ui.device.control.LightControlActivity
import cn.evmerix.eide.ui.device.control.airConditioner.AirConditionerControlActivity
import cn.evmerix.eide.ui.device.control.sensor.SensorControlActivity

import kotlinx.android.synthetic.main.activity_share_tome_device_category.*

class ShareToMeDeviceCategoryActivity: BaseHeadActivity(){
    val adapter: ShareToMeDeviceCategoryAdapter = ShareToMeDeviceCategoryAdapter()
    val devices: MutableLiveData<HashMap<String, ArrayList<ShareData>>> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_tome_device_category)
        initHead()
        initView()
        initData()
    }
    private fun initData(){
        DataCenter.refreshShareData()
        // LiveData delivers the latest stored value once the activity is started, and every later
        // one after that, so the grouping below reruns on each change.
        DataCenter.shareData.observe(this, Observer {
            it?.also {
                val map = hashMapOf<String, ArrayList<ShareData>>()
                // With no signed-in user the comparison is against an empty string. Example: two
                // Light records and one Curtain record shared to this user give {Light=[2 items],
                // Curtain=[1 item]}, which shows as two rows.
                it.forEach { shareData ->
                    if (shareData.sharerdUsername == DataCenter.currentUser.value?.nickname?:""){
                        val type = shareData.data?.type ?: ""
                        if (!map.containsKey(type)){
                            map[type] = arrayListOf()
                        }
                        map[type]?.add(shareData)
                    }
                }
                adapter.entities = map
                // keyList is taken from the same map, so row index i always maps to an existing
                // key; HashMap gives no fixed row order.
                adapter.keyList = map.keys.toList()
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    val REQUEST_CODE_SCAN = 123
    val REQUEST_CODE_MAC = 124
    val REQUEST_CODE_DEVICE = 222
    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        //默认zone
        val mockZone = Zone("", "", "", "", getString(R.string.share_devices), 0, ArrayList())

        adapter.listener = object : ShareToMeDeviceCategoryAdapter.Listener {
            override fun onLongClick(beans: ArrayList<ShareData>, type: String, position: Int) {
            }

            override fun onClick(beans: ArrayList<ShareData>, type: String, position: Int) {
                val devices: List<Device> =
                        beans.map {
                            // A missing moduleId becomes an empty string and a missing online flag
                            // becomes false; id, name and type pass through as they are.
                            Device(it.data?.deviceId,it.data?.deviceName,it.data?.type,it.data?.moduleId?:"",it.data?.online?:false)
                        }
                // Any type containing "sensor", in any letter case, opens the sensor screen; other
                // types must match exactly, and a type outside the three listed opens nothing.
                if (type.toLowerCase().contains("sensor")){
                    startActivityForResult(SensorControlActivity.getOpenIntent(this@ShareToMeDeviceCategoryActivity, mockZone, ArrayList(devices)),REQUEST_CODE_DEVICE)
                } else {
                    when (type){
                        "Light"->startActivityForResult(LightControlActivity.getOpenIntent(this@ShareToMeDeviceCategoryActivity, mockZone, ArrayList(devices)),REQUEST_CODE_DEVICE)
                        "Curtain"->startActivityForResult(CurtainControlActivity.getOpenIntent(this@ShareToMeDeviceCategoryActivity, mockZone, ArrayList(devices)),REQUEST_CODE_DEVICE)
                        "AirConditioner" -> startActivityForResult(AirConditionerControlActivity.getOpenIntent(this@ShareToMeDeviceCategoryActivity, mockZone, ArrayList(devices)),REQUEST_CODE_DEVICE)
                    }
                }
            }

        }
    }

    private fun initHead() {
        baseHeadView.showBackButton { finish() }
        baseHeadView.showTitle(getString(R.string.share_devices))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SCAN -> {
            }

            REQUEST_CODE_MAC -> {
            }

            REQUEST_CODE_DEVICE -> {
            }

        }


    }

}

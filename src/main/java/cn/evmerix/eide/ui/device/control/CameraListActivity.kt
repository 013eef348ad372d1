/*
 * Shows the cameras of one zone as a list, pairing each zone device with the EZ cloud device whose
 * serial equals its mac. initData decodes the zone and devices from the JSON extras built by
 * getOpenIntent, then starts loadFromNetwork. loadFromNetwork fetches the EZ device list on an IO
 * dispatcher and builds the adapter rows back on the main scope. Tapping play or settings opens
 * EZRealPlayActivity or EZDeviceSettingActivity, and their results either reload the zone's
 * devices or set a camera's video level in place. EventBus events for device status and new
 * snapshots redraw the matching rows, and each control wait added through addControlCountDown
 * carries a Runnable that reloads the list.
 */
package cn.evmerix.eide.ui.device.control

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.event.UpdateCameraPictureEvent
import cn.evmerix.data.event.WsDeviceStatusEvent
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.EideApplication
import cn.evmerix.eide.R
import cn.evmerix.eide.ez.ui.EZDeviceSettingActivity
import cn.evmerix.eide.ez.ui.EZRealPlayActivity
import cn.evmerix.eide.ez.ui.SelectCameraDialog
import cn.evmerix.eide.ez.util.EZUtils
import cn.evmerix.eide.helper.DeviceControlWaitHelper
import cn.evmerix.eide.helper.DeviceControlWaitInterface

import com.ez.stream.EZStreamClientManager
import com.videogo.openapi.bean.EZDeviceInfo
import com.videogo.util.LogUtil

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_camera_list.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CameraListActivity : BaseHeadActivity(), DeviceControlWaitInterface, CoroutineScope by MainScope(), SelectCameraDialog.CameraItemClick {
    /**
     * Decoded from the "zone" extra in initData; copied into every row and used for the reload
     * after settings returns.
     */
    lateinit var zone: Zone

    /**
     * Zone devices that become one row each; after settings returns OK this list is cleared and
     * refilled in place rather than replaced.
     */
    lateinit var devices: ArrayList<Device>

    private var bIsFromSetting = false

    /**
     * Its entities are assigned by loadFromNetwork only while the adapter is empty, so later
     * reloads keep the existing row objects unless entities is cleared first.
     */
    val adapter = CameraListAdapter()
    lateinit var deviceControlWaitHelper: DeviceControlWaitHelper

    /**
     * The wait is keyed by device id and module id; a WsDeviceStatusEvent with the same pair
     * removes it, and if the helper runs the Runnable instead, the whole list is refetched.
     */
    override fun addControlCountDown(deviceId: Int, modulesId: String) {
        deviceControlWaitHelper.add(deviceId, modulesId, Runnable{
            loadFromNetwork()
        })
    }


    /**
     * Registration comes before the layout and data setup, and the helper is created after
     * initData; the fetch that initData launches is dispatched later, so it runs after onCreate
     * returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_list)
        initHead()
        initView()
        initData()

        deviceControlWaitHelper = DeviceControlWaitHelper(Handler())
    }

    /**
     * cancel() ends the MainScope, so a fetch still in flight does not touch the views after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        deviceControlWaitHelper.onDestroy()

        EventBus.getDefault().unregister(this)
        cancel()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsDeviceStatusEvent) {
        // A null device id or module id falls back to 0 or "" for the wait key only; the row
        // matching below compares the raw event values.
        deviceControlWaitHelper.remove(event.data.deviceid?:0,event.data.moduleid?:"")
        adapter.entities.forEachIndexed { index, vo ->
            if(event.data.deviceid == vo.device.id && event.data.moduleid.equals(vo.device.modulesId)){
                adapter.notifyItemChanged(index)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateCameraPictureEvent) {
        // Rows are matched by mac, so every row sharing that mac gets the new picture path and is
        // redrawn.
        adapter.entities.forEachIndexed { index, vo ->
            if(event.mac== vo.device.mac){
                vo.image = event.picturePath
                adapter.notifyItemChanged(index)
            }
        }
    }



    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.video_list))
        baseHeadView.showBackButton(View.OnClickListener { finish() })

    }


    companion object {
        const val TAG = "CameraListActivity"

        /**
         * Only the "zone" and "devices" JSON extras are read back by initData; "id" and "name" are
         * carried alongside.
         */
        fun getOpenIntent(context: Context, zone: Zone, devices: ArrayList<Device>): Intent {
            val intent = Intent(context, CameraListActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("devices",GsonUtil.objectToJson(devices))

            return intent
        }
    }


    private fun initView() {
        rv_camera.layoutManager = LinearLayoutManager(this)
        rv_camera.adapter = adapter
        adapter.listener = object : CameraListAdapter.OnCameraItemListener {
            override fun onClickPlay(bean: CameraListAdapter.CameraItemVo, position: Int) {
                navigateToPlayActivity(bean)
            }

            override fun onClickSetting(bean: CameraListAdapter.CameraItemVo, position: Int) {
                val intent = Intent(this@CameraListActivity, EZDeviceSettingActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("com.videogo.EXTRA_DEVICE_INFO", bean.eZDeviceInfo)
                bundle.putParcelable("eide_device",bean.device)
                bundle.putString("zoneId",bean.zone.id)
                bundle.putString("zoneName",bean.zone.name)
                intent.putExtra("Bundle", bundle)
                // Request code 123 is handled in onActivityResult, where RESULT_OK triggers a
                // reload of the zone's cameras.
                startActivityForResult(intent, 123)
                bIsFromSetting = true
            }
        }
    }


    /**
     * Examples: "CASTT" and "CAS_HUB_NEW" give true, "CAS_WG_TEST1" gives true by prefix, and an
     * empty or any other type gives false; navigateToPlayActivity does nothing for these hub
     * types.
     */
    private fun isHubDevice(deviceType: String): Boolean {
        var result = false
        if (!TextUtils.isEmpty(deviceType)) {
            result = when (deviceType) {
                "CASTT", "CAS_HUB_NEW" -> true
                else -> {
                    if (deviceType.startsWith("CAS_WG_TEST")) {
                        true
                    } else {
                        false
                    }

                }
            }
        }
        return result
    }


    private fun navigateToPlayActivity(bean: CameraListAdapter.CameraItemVo) {
        val ezDeviceInfo = bean.eZDeviceInfo
        // A row without EZ info yields "", which is not a hub type, and its camera count of 0 then
        // reaches the log branch below.
        val deviceType = ezDeviceInfo?.getDeviceType() ?: ""
        if (isHubDevice(deviceType)) {
            return
        }
        // Playing needs a positive camera count and a non-empty camera list.
        if (ezDeviceInfo?.getCameraNum() ?: 0 > 0 && ezDeviceInfo?.getCameraInfoList() != null && (ezDeviceInfo?.getCameraInfoList()?.size ?: 0) > 0) {
            // Exactly one camera in both the count and the list plays directly; otherwise
            // SelectCameraDialog lets the user pick, answering through onCameraItemClick.
            if (ezDeviceInfo!!.getCameraNum() == 1 && ezDeviceInfo!!.getCameraInfoList() != null && ezDeviceInfo!!.getCameraInfoList().size == 1) {
                    LogUtil.d("CameraListActivity", "cameralist have one camera")
                    val cameraInfo = EZUtils.getCameraInfoFromDevice(ezDeviceInfo, 0)
                    if (cameraInfo != null) {
                        // A return of 0 is logged as success, but playback starts whichever value
                        // comes back.
                        val clearTokens = EZStreamClientManager.create(EideApplication.getInstance()).clearTokens()
                        if (clearTokens == 0) {
                            Log.i(TAG, "clearTokens: ok")
                        } else {
                            Log.e(TAG, "clearTokens: fail")

                        }
                        val intent = Intent(this, EZRealPlayActivity::class.java)
                        intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", cameraInfo)
                        intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", ezDeviceInfo)

                        val deviceName = bean.device.name?:""

                        intent.putExtra("name",deviceName)

                        // Request code 124 returns the device serial, camera number and video
                        // level that onActivityResult writes back into the rows.
                        startActivityForResult(intent, 124)
                    }
                }else{
                    val selectCamera = SelectCameraDialog()
                    selectCamera.setEZDeviceInfo(ezDeviceInfo)
                    selectCamera.setCameraItemClick(this)
                    selectCamera.show(fragmentManager, "onPlayClick")
                }
        } else {
            LogUtil.d("CameraListActivity", "cameralist is null or cameralist size is 0")
        }
    }


    private fun initData() {
        // The zone and devices arrive as JSON from getOpenIntent; a missing extra makes these
        // assignments fail.
        zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"),Zone::class.java)
        devices = GsonUtil.fromJsonArray(intent.getStringExtra("devices"),Device::class.java) as ArrayList<Device>

        // Replaces the generic video list title set in initHead with the zone name.
        baseHeadView.showTitle(zone.name)

        loadFromNetwork()
    }


    /**
     * Runs on the IO dispatcher and asks for page 0 with 50 entries, so only devices in that page
     * can be matched; a null result becomes an empty list, leaving every row without EZ info.
     */
    private suspend fun getCameraFromEZ() = withContext(context = Dispatchers.IO) {
        EideApplication.getEZOpenSDK().getDeviceList(0, 50)  ?: emptyList<EZDeviceInfo>()
    }

    private fun loadFromNetwork() {
        // Hidden again inside the coroutine once the EZ list returns.
        baseLoadingView.showLoading()



        launch {
            val cameraList = getCameraFromEZ()

            baseLoadingView.hideLoading()
            val list = ArrayList<CameraListAdapter.CameraItemVo>()
            devices.forEach {
                val vo = CameraListAdapter.CameraItemVo()
                vo.zone = zone
                vo.device = it

                // Example: a device with mac "A1" pairs with the EZ device whose deviceSerial is
                // "A1"; with no match, eZDeviceInfo stays unset and play does nothing but log.
                val findHikingCamera =   cameraList.find { cameraInfo ->
                    cameraInfo.deviceSerial ==  it.mac
                }

                if(findHikingCamera != null){
                    vo.eZDeviceInfo = findHikingCamera
                }

                list.add(vo)
            }

            // On a reload with existing rows, the freshly built list is dropped and the old rows
            // are only redrawn.
            if(adapter.itemCount == 0 ) {
                adapter.entities = list
            }
            adapter.notifyDataSetChanged()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 123) {
                val zoneId = zone.id?:""
                // Reloads the zone's "YsCamera" devices; entities is cleared first so that
                // loadFromNetwork installs new rows. On error the spinner is hidden.
                addDisposable(ZoneRepository.loadUserZoneDevices(zoneId, "YsCamera")?.subscribe ({ devices ->
                    this.devices.clear()
                    this.devices.addAll(devices)
                    adapter.entities.clear()
                    loadFromNetwork()
                }, {
                     it.printStackTrace()
                    baseLoadingView.hideLoading()
                }))
            } else if (requestCode == 124) {
                val deviceId = data?.getStringExtra("com.videogo.EXTRA_DEVICE_ID")
                // Missing extras default to -1, which skips the update below.
                val cameraNo = data?.getIntExtra("com.videogo.EXTRA_CAMERA_NO", -1) ?: -1
                val videoLevel = data?.getIntExtra("video_level", -1) ?: -1
                if (TextUtils.isEmpty(deviceId)) {
                    return
                }

                // Example: serial "S1", camera number 2 and video level 1 set level 1 on camera 2
                // of every row whose EZ serial is "S1", redrawing for each match.
                if (videoLevel != -1 && cameraNo != -1 && !adapter.entities.isEmpty()) {
                    for (item in adapter.entities) {
                        val info = item.eZDeviceInfo
                        if (info != null && info.getDeviceSerial() == deviceId && info.getCameraInfoList() != null) {
                            for (cameraInfo in info.getCameraInfoList()) {
                                if (cameraInfo.getCameraNo() == cameraNo) {
                                    cameraInfo.setVideoLevel(videoLevel)
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A camera index with no camera info returns silently; unlike the single-camera path, no
     * "name" extra is sent, and request code 100 matches neither branch in onActivityResult.
     */
    override fun onCameraItemClick(deviceInfo: EZDeviceInfo?, camera_index: Int) {
        val cameraInfo = EZUtils.getCameraInfoFromDevice(deviceInfo, camera_index) ?: return
        val clearTokens = EZStreamClientManager.create(application.applicationContext).clearTokens()

        if (clearTokens == 0) {
            Log.i(TAG, "clearTokens: ok")
        } else {
            Log.e(TAG, "clearTokens: fail")
        }
        val intent = Intent(this, EZRealPlayActivity::class.java)
        intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", cameraInfo)
        intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", deviceInfo)
        startActivityForResult(intent, 100)
    }
}

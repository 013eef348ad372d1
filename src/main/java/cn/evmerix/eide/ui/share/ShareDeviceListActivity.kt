/*
 * Shows the devices of one zone and lets the user share each device with other accounts or remove
 * existing shares. The zone and device list arrive as JSON extras built by getOpenIntent and are
 * decoded in initData. initData also titles the screen after the first device's type and hands the
 * list to ShareDeviceAdapter. Tapping a row opens dialogs that either launch an account-entry or
 * scan-code screen, or pick an existing share to delete. Scan results come back through
 * onActivityResult into attemptShare, and both adding and deleting refresh DataCenter's share
 * data, whose observer rebinds every row.
 */
package cn.evmerix.eide.ui.share

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.base.util.ToastHelper
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.device.ShareAdd
import cn.evmerix.data.rx.device.ShareAddData
import cn.evmerix.data.rx.device.ShareData
import cn.evmerix.data.rx.device.ShareDeleteRequest
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.ui.device.add.ScanCodeActivity

import io.reactivex.functions.Consumer

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_share_device_list.*

class ShareDeviceListActivity : BaseHeadActivity() {
    // Request codes that onActivityResult uses to tell apart which launched screen is returning a
    // result.
    val REQUEST_CODE_SCAN = 122
    val REQUEST_CODE_ACCOUNT = 124
    val REQUEST_CODE_FUNCTION = 123

    // Both lateinit fields are assigned only in initData, so reading them before onCreate finishes
    // throws UninitializedPropertyAccessException.
    lateinit var zone: Zone
    lateinit var devices: ArrayList<Device>
    val adapter =
        ShareDeviceAdapter()

    // setContentView must come first because initView and initData write to the synthetic views
    // recyclerView and tvTitle.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_device_list)

        initHead()
        initView()
        initData()
    }

    private fun initData() {
        // Decodes the JSON that getOpenIntent stored under "zone" and "devices"; a missing extra
        // or malformed JSON fails here, before anything is shown.
        zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"), Zone::class.java) as Zone
        devices = GsonUtil.fromJsonArray(intent.getStringExtra("devices"),
            Device::class.java) as ArrayList<Device>

        getBaseHeadView().showTitle(zone.name)
        // Only the first device's type sets the title, so the list is expected to hold one device
        // type and at least one element. An empty list throws at devices[0]. An unmatched type
        // leaves tvTitle with whatever text the layout gives it.
        when (devices[0].type) {
            "AirConditioner" -> {
                tvTitle.text = String.format(
                    getString(R.string.please_select_some),
                    getString(R.string.air_condition)
                )
            }
            "Curtain" -> {
                tvTitle.text =
                    String.format(getString(R.string.please_select_some), getString(R.string.curtain))
            }
            "MoveSensor" -> {
                tvTitle.text = String.format(
                    getString(R.string.please_select_some),
                    getString(R.string.human_detection)
                )
            }
            "Light" -> {
                tvTitle.text =
                    String.format(getString(R.string.please_select_some), getString(R.string.light))
            }
            "IlluminationSensor" -> {
                tvTitle.text = String.format(
                    getString(R.string.please_select_some),
                    getString(R.string.illumination)
                )
            }
            "TemperatureSensor" -> {
                tvTitle.text = String.format(
                    getString(R.string.please_select_some),
                    getString(R.string.temperature)
                )
            }
        }
        // Appends the click hint in full-width parentheses, so a title "T" becomes "T（hint）". This
        // runs after the when block, so it applies even when no type matched.
        tvTitle.text = StringBuilder().append(tvTitle.text).append("（")
            .append(getString(R.string.click_to_share)).append("）").toString()

        adapter.entities = devices
        adapter.notifyDataSetChanged()


        // Requests fresh share data, then observes it for this activity's lifecycle. Each change
        // re-notifies the whole range 0..itemCount so every row rebinds, since the change may
        // touch any device.
        DataCenter.refreshShareData()
        DataCenter.shareData.observe(this, Observer {
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        })
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.listener = object : ShareDeviceAdapter.Listener {
            override fun onClick(bean: Device, shareList: List<ShareData>, position: Int) {
                // A device with no shares goes straight to the share dialog. Otherwise a chooser
                // maps item 0 to sharing and item 1 to deleting a share.
                if (shareList.size == 0) {
                    showShareDialog(bean, shareList, position)
                } else {
                    AlertDialog.Builder(this@ShareDeviceListActivity)
                        .setTitle(getString(R.string.please_choose))
                        .setItems(
                            arrayOf(getString(R.string.share), getString(R.string.delete_share)),
                            DialogInterface.OnClickListener { dialog, which ->
                                when (which) {
                                    0 -> showShareDialog(bean, shareList, position)
                                    1 -> showCancelShareDialog(bean, shareList, position)
                                }
                            })
                        .setNegativeButton(getString(R.string.cancel), null).show()
                }

            }

            override fun onLongClick(bean: Device, shareList: List<ShareData>, position: Int) {

            }
        }
    }

    // Shared between the single-choice callback and the confirm button, because the confirm
    // listener has no access to the checked item. It is reset on every open so it matches the
    // preselected first entry; confirming without tapping deletes shareList[0].
    var selectDeleteIndex = 0
    internal fun showCancelShareDialog(bean: Device, shareList: List<ShareData>, position: Int) {
        selectDeleteIndex = 0
        // Each share is listed by its sharerdUsername, and the item order matches shareList, so
        // the chosen index picks the share id to delete.
        val items = shareList.map { it.sharerdUsername }.toTypedArray()
        AlertDialog.Builder(this@ShareDeviceListActivity)
            .setTitle(getString(R.string.please_choose))
            .setSingleChoiceItems(items,selectDeleteIndex, DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                selectDeleteIndex = i
            })
            .setPositiveButton(getString(R.string.sure)) { dialogInterface: DialogInterface, i: Int ->
                if(selectDeleteIndex>=0) {
                    attemptDeleteShare(shareList.get(selectDeleteIndex).id)
                }else{
                    toast(this,getString(R.string.please_choose))
                }
            }
            .setNegativeButton(getString(R.string.cancel), null).show()
    }

    private fun attemptDeleteShare(shareId: String?) {

        // The delete subscription is handed to showProgressDialog together with the "posting"
        // message. Both the success and error consumers dismiss that dialog; only success
        // refreshes share data, which rebinds the list through the observer set up in initData.
        showProgressDialog(
            DeviceRepository.deleteShare(ShareDeleteRequest(shareId))
                .subscribe(Consumer {
                    DataCenter.refreshShareData()
                    dismissProgressDialog()
                    toast(this, getString(R.string.success))
                }, Consumer {
                    ToastHelper.ShowToast(it.message, this)
                    dismissProgressDialog()
                })
            , getString(R.string.posting))
    }

    // Both options pass modulesId and deviceId to the next screen. Item 0 opens account entry
    // under REQUEST_CODE_ACCOUNT; item 1 opens the scanner under REQUEST_CODE_SCAN.
    internal fun showShareDialog(bean: Device, shareList: List<ShareData>, position: Int) {
        AlertDialog.Builder(this@ShareDeviceListActivity)
            .setTitle(getString(R.string.please_choose))
            .setItems(
                arrayOf(getString(R.string.account_share), getString(R.string.scan_code)),
                DialogInterface.OnClickListener { dialog, which ->
                    when (which) {
                        0 -> {
                            var intent = Intent(this, ShareInputAccountActivity::class.java)
                            intent.putExtra("modulesId", bean.modulesId)
                            // Casting to Serializable? selects the putExtra(String, Serializable)
                            // overload, so a nullable id can be stored.
                            intent.putExtra("deviceId", bean.id as Serializable?)
                            startActivityForResult(intent, REQUEST_CODE_ACCOUNT)
                        }
                        1 -> {
                            var intent = Intent(this, ScanCodeActivity::class.java)
                            intent.putExtra("modulesId", bean.modulesId)
                            intent.putExtra("deviceId", bean.id as Serializable?)
                            startActivityForResult(intent, REQUEST_CODE_SCAN)
                        }
                    }
                })
            .setNegativeButton(getString(R.string.cancel), null).show()
    }

    private fun initHead() {
        getBaseHeadView().showBackButton(View.OnClickListener { finish() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FUNCTION && data != null) {
                // Passes the returned data up to this activity's caller and closes the screen.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            if (requestCode == REQUEST_CODE_SCAN && data != null) {
                val result = data.getStringExtra("code")
                val modulesId = data.getStringExtra("modulesId")
                // A missing "deviceId" extra falls back to 0, and that value still goes into the
                // share request.
                val deviceId = data.getIntExtra("deviceId", 0)
                // Builds the share request from the scanned code and the device identifiers echoed
                // back by the scanner, tagged with the type "device".
                attemptShare(ShareAdd(ShareAddData(deviceId, modulesId), result, "device"))
            }
            if (requestCode == REQUEST_CODE_ACCOUNT) {

            }
        }
    }

    private fun attemptShare(shareAdd: ShareAdd) {
        // Works like attemptDeleteShare but adds a share, showing a share-success toast on
        // completion.
        showProgressDialog(
            DeviceRepository.addShare(shareAdd)
                .subscribe(Consumer {
                    DataCenter.refreshShareData()
                    dismissProgressDialog()
                    toast(this, getString(R.string.share_success))
                }, Consumer {
                    ToastHelper.ShowToast(it.message, this)
                    dismissProgressDialog()
                })
            , getString(R.string.posting))
    }

    companion object {
        /**
         * Packs the zone and devices as JSON strings under "zone" and "devices", the keys initData
         * reads back. It also adds the zone's id and name as separate extras.
         */
        fun getOpenIntent(
            context: Context,
            zone: Zone,
            devices: ArrayList<Device>
        ): Intent {
            val intent = Intent(context, ShareDeviceListActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("devices", GsonUtil.objectToJson(devices))
            return intent
        }
    }

}

/*
 * Edits a device's name and zone, then sends both to the server in one update. getOpenIntent packs
 * the zone id, zone name and device, and initView reads them back to prefill the form. Tapping the
 * zone label opens ZoneSelectActivity. Its result in onActivityResult replaces zoneId and
 * zoneName, but only locally until save. Save checks the name, calls modifyDeviceName with the
 * current zoneId, and on success returns RESULT_OK with the new name and finishes.
 */
package cn.evmerix.eide.ui.device.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.device.PropertiesBean
import cn.evmerix.data.rx.device.UpdateDeviceInfoRequest
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.SoftKeyboardHelper
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.zone.list.ZoneSelectActivity
import kotlinx.android.synthetic.main.activity_device_edit.*

class DeviceEditActivity : BaseHeadActivity() {
    var device: Device? = null
    private var mHandler: Handler? = null
    // Set from the intent, changed by the zone picker, and read when saving.
    lateinit var zoneName: String
    lateinit var zoneId: String
    // Holds the trimmed name so the success callback can put it in the result intent.
    private var newName = ""

    companion object {
        /**
         * Must match the check in onActivityResult.
         */
        const val REQUEST_CODE_ZONE = 221
        /**
         * The extra keys must match the ones read in initView.
         */
        fun getOpenIntent(
                context: Context,
                zoneId: String,
                zoneName: String,
                device: Device
        ): Intent {
            val intent = Intent(context, DeviceEditActivity::class.java)
            intent.putExtra("zoneId", zoneId)
            intent.putExtra("zoneName", zoneName)
            intent.putExtra("device", device)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_edit)
        initHead()
        initView()
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.edit_device))
        baseHeadView.showBackButton(View.OnClickListener { finish() })
    }

    private fun initView() {
        // Missing extras become empty strings, so the lateinit fields are always set.
        zoneId = intent.getStringExtra("zoneId") ?: ""
        zoneName = intent.getStringExtra("zoneName") ?: ""
        device = intent.getParcelableExtra("device")
        // The label is only formatted when the device type is known, using the type as given.
        if (device?.type != null) {
            tvLabelName.text = String.format(
                    getString(R.string.input_some_device_name), ZoneHelper.getDeviceTypeName(device!!.type!!))
        }


        var name = device?.name ?: ""
        et_device_name.setText(name)
        et_device_name.setSelection(name.length)

        tv_zone_name.text = zoneName
        tv_zone_name.setOnClickListener {
            // Needs DataCenter.mainZone.id to be set; the picker is opened for that zone.
            startActivityForResult(ZoneSelectActivity.getOpenIntent(this@DeviceEditActivity, DataCenter.mainZone.id!!), REQUEST_CODE_ZONE)
        }

        // Tapping the background takes focus off the field and hides the keyboard.
        cl_edit_device.setOnClickListener {
            cl_edit_device.requestFocus()
            SoftKeyboardHelper.hideSoftKeyboard(this, et_device_name)
        }

        tv_save.setOnClickListener {
            val name = et_device_name.text.toString()
            // A blank or whitespace-only name shows a toast, and no request is sent.
            if (name.trim().isEmpty()) {
                showToast(getString(R.string.input_device_name))
            } else {
                newName = et_device_name.text.toString().trim()
                device?.let { modifyDeviceName(it, newName) }
            }
        }

    }

    private fun modifyDeviceName(device: Device, name: String) {
        // A single property entry carries the device id, the new name and the chosen zoneId, so a
        // zone change is sent with the rename.
        val properties = PropertiesBean(device.id, name, zoneId)
        val propertiesList = listOf(properties)
        val request = UpdateDeviceInfoRequest(device.modulesId, propertiesList)
        // On success: close the dialog, show the server message, return the new name and finish.
        // On error: close the dialog, show the message and stay open.
        val disposable = DeviceRepository.updateDeviceInfo(request).subscribe({
            dismissProgressDialog()
            toast(it.message)
            val intent = Intent()
            intent.putExtra("com.videogo.EXTRA_NAME", newName)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }, {
            dismissProgressDialog()
            toast(it.message)
        })
        // The progress dialog is tied to the disposable, which is also registered with the base
        // activity.
        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ZONE && resultCode == Activity.RESULT_OK) {
            data?.let {
                // The picker returns the chosen zone as JSON under "data", which is parsed into a
                // Zone.
                val zone = GsonUtil.jsonToBean(it.getStringExtra("data"), Zone::class.java) as Zone
                zoneName = zone.name
                zoneId = zone.id
                tv_zone_name.text = zoneName
            }
        }
    }
}

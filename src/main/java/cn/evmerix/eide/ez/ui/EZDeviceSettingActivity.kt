/*
 * onCreate reads a Bundle extra named "Bundle" that carries the device, the zone id and name, and
 * optionally the SDK's device info. The dialog calls back deleteDevice through
 * OnDeleteDeviceListener, and a rename comes back through onActivityResult. Both paths work on the
 * same device field.
 */
package cn.evmerix.eide.ez.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.data.rx.device.DeleteDeviceRequest
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.ui.dialog.DeviceEditDialog
import com.videogo.openapi.bean.EZDeviceInfo
import kotlinx.android.synthetic.main.activity_ez_device_setting.*

/**
 * A camera's settings: its name, serial and zone. Edit opens the device edit dialog: rename or move
 * it (DeviceEditActivity, request 123) or delete it. Either change returns RESULT_OK, so the
 * camera list reloads.
 */
class EZDeviceSettingActivity : BaseHeadActivity(), DeviceEditDialog.OnDeleteDeviceListener {
    // Set once in onCreate from the bundle; onActivityResult later changes its name in place.
    private lateinit var device: Device

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ez_device_setting)
        baseHeadView.showTitle(getString(R.string.camera_setting))
        baseHeadView.showBackButton(View.OnClickListener { finish() })

        // Both !! throw if the intent lacks the bundle or the device, so this screen cannot start
        // without them.
        val bundle = intent.getBundleExtra("Bundle")!!
        device = bundle.getParcelable("eide_device")!!
        // Missing zone fields become empty text, so the dialog and label never get null.
        val zoneId = bundle.getString("zoneId") ?: ""
        val zoneName = bundle.getString("zoneName") ?: ""
        tv_device_name.text = device.name
        // The serial comes from the SDK device info when it is present; with no EXTRA_DEVICE_INFO
        // the device's mac is shown instead.
        tv_device_serial.text = bundle.getParcelable<EZDeviceInfo>("com.videogo.EXTRA_DEVICE_INFO")?.deviceSerial ?: device.mac
        tv_zone_name.text = zoneName
        btn_edit_device.setOnClickListener {
            DeviceEditDialog().showDeviceEditDialog(this, zoneId, zoneName, device, this)
        }
    }

    override fun deleteDevice(bean: Device) {
        val disposable = DeviceRepository.deleteDevice(DeleteDeviceRequest(bean.id, bean.modulesId)).subscribe({
            dismissProgressDialog()
            toast(it.message)
            setResult(Activity.RESULT_OK)
            finish()
        }, {
            dismissProgressDialog()
            toast(it.message)
        })
        showProgressDialog(disposable, getString(R.string.posting))
        addDisposable(disposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 123 renames the device. A null data intent sets the
        // name to null.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            device.name = data?.getStringExtra("com.videogo.EXTRA_NAME")
            tv_device_name.text = device.name
            // The result is set but the screen stays open, so the opener sees RESULT_OK whenever
            // the user leaves.
            setResult(Activity.RESULT_OK)
        }
    }
}

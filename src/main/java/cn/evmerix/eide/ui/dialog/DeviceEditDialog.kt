/*
 * Offers two actions for one device: edit or delete. Edit starts DeviceEditActivity on the
 * caller's activity with request code 123, so that activity's onActivityResult gets the outcome.
 * Delete first asks for confirmation. The listener is called only when the user confirms, and the
 * caller does the actual deletion.
 */
package cn.evmerix.eide.ui.dialog

import android.app.Activity
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import cn.evmerix.data.rx.zone.Device
import cn.evmerix.eide.R
import cn.evmerix.eide.ui.device.add.DeviceEditActivity

/**
 * 设备编辑弹窗
 */
class DeviceEditDialog {

    /**
     * Implemented by the caller, which does the deletion; this class only asks and reports the
     * choice.
     */
    interface OnDeleteDeviceListener{
        fun deleteDevice(bean : Device)
    }


    fun showDeviceEditDialog(
        activity: Activity,
        zoneId: String,
        zoneName: String,
        device: Device,
        listener: OnDeleteDeviceListener
    ) {
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.please_choose))
            .setItems(
                arrayOf(activity.getString(R.string.edit), activity.getString(R.string.delete)),
                DialogInterface.OnClickListener { di, i ->
                    if (i == 0) {
                        // Index 0 is edit and 1 is delete, following the order of the items array
                        // built above.
                        activity.startActivityForResult(
                            DeviceEditActivity.getOpenIntent(activity,zoneId,zoneName,device),123)
                    } else if (i == 1) {
                        attemptDelete(activity,device, listener)
                    }
                    // Closes the chooser after either choice. The delete confirmation is a
                    // separate dialog, so it stays on screen.
                    di.dismiss()
                })
            .setNegativeButton(activity.getString(R.string.cancel), null)
            .show()
    }

    /**
     * 提示是否删除
     */
    private fun attemptDelete(activity: Activity, device: Device, listener: OnDeleteDeviceListener) {
        // Cancel has no handler, so declining leaves the device untouched.
        AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.prompt))
            .setMessage(activity.getString(R.string.delete_the_device))
            .setNegativeButton(activity.getString(R.string.cancel), null)
            .setPositiveButton(activity.getString(R.string.sure),
                DialogInterface.OnClickListener { dialog, which ->
                    listener.deleteDevice(device)
                })
            .show()
    }

}

package cn.evmerix.eide.ez.ui

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import cn.evmerix.eide.R
import com.videogo.openapi.bean.EZDeviceInfo

/**
 * Asks which camera of a device with several to play; the choice goes to the CameraItemClick as
 * an index into the device's camera list.
 */
class SelectCameraDialog : DialogFragment() {

    interface CameraItemClick {
        fun onCameraItemClick(deviceInfo: EZDeviceInfo?, camera_index: Int)
    }

    private var deviceInfo: EZDeviceInfo? = null
    private var cameraItemClick: CameraItemClick? = null

    fun setEZDeviceInfo(deviceInfo: EZDeviceInfo?) {
        this.deviceInfo = deviceInfo
    }

    fun setCameraItemClick(cameraItemClick: CameraItemClick?) {
        this.cameraItemClick = cameraItemClick
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cameras = deviceInfo?.cameraInfoList ?: emptyList()
        val names = cameras.map { getString(R.string.camera_number, it.cameraNo) }.toTypedArray()
        return AlertDialog.Builder(activity)
            .setTitle(R.string.select_camera)
            .setItems(names) { _, which -> cameraItemClick?.onCameraItemClick(deviceInfo, which) }
            .create()
    }
}

/*
 * The tapped row's index picks the callback, so the label array order and the when must stay in
 * step. Without a listener, or on cancel, the dialog only closes.
 */
package cn.evmerix.eide.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import cn.evmerix.eide.R

/**
 * 添加设备：扫码添加网关、输入 MAC 添加网关或添加摄像机，结果交给 listener。
 */
class AddDeviceDialog : DialogFragment() {

    interface Listener {
        fun onScan()
        fun onMac()
        fun onEzCamera()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.add_device))
            .setItems(arrayOf(getString(R.string.add_by_scan), getString(R.string.add_by_mac), getString(R.string.add_ez_camera))) { _, which ->
                when (which) {
                    // Row 0 is the scan label.
                    0 -> listener?.onScan()
                    // Row 1 is the MAC label; any other row goes to the camera.
                    1 -> listener?.onMac()
                    else -> listener?.onEzCamera()
                }
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .create()
    }
}

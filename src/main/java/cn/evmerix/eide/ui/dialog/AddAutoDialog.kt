/*
 * The tapped row picks the callback: index 0 calls onManual, any other index onAuto. The negative
 * button only closes the dialog.
 */
package cn.evmerix.eide.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import cn.evmerix.eide.R

/**
 * 添加自动化：选择手动执行或自动执行，结果交给 listener。
 */
class AddAutoDialog : DialogFragment() {

    interface Listener {
        fun onManual()
        fun onAuto()
    }

    /**
     * Null until setListener is called; the item handler uses ?., so with no listener a tap just
     * closes the dialog.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.add_auto))
            .setItems(arrayOf(getString(R.string.manual_execution), getString(R.string.auto_execution))) { _, which ->
                if (which == 0) listener?.onManual() else listener?.onAuto()
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .create()
    }
}

/*
 * Shows a list of menu entries in a full-screen, transparent dialog, places the list at a given
 * offset, and reports the tapped entry to the caller. showDialog builds the fragment, stores the
 * offset in the arguments bundle, fills the adapter and installs the listener, then shows the
 * dialog. The adapter already holds its rows when onViewCreated attaches it to the list.
 * onViewCreated then reads the offset back as the list's top and left margins. A tap on an entry
 * or on the surrounding layout closes the dialog.
 */
package cn.evmerix.eide.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.evmerix.eide.R
import java.util.ArrayList

class ZoneMenuDialog : DialogFragment() {

    companion object {

        /**
         * The top and left values become the list's top and left margins inside its
         * ConstraintLayout parent.
         */
        fun showDialog(top: Int, left: Int, fragmentManager: FragmentManager, list: ArrayList<ZoneMenuVo>, listener: ZoneMenuAdapter.Listener) {
            val dialog = ZoneMenuDialog()
            val bundle = Bundle()
            bundle.putInt("top", top)
            bundle.putInt("left", left)
            dialog.arguments = bundle
            dialog.setData(list)
            dialog.setListener(listener)
            dialog.show(fragmentManager, "dialog")
        }
    }

    /**
     * The adapter is created with the fragment, so setData and setListener can fill it before the
     * view exists.
     */
    val adapter = ZoneMenuAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Stretching the window over the whole screen with a transparent background lets the
            // root layout catch taps anywhere outside the list.
            it.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_zone_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<ConstraintLayout>(R.id.clOut).setOnClickListener {
            dialog!!.dismiss()
        }

        val params = requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutParams as ConstraintLayout.LayoutParams
        // The arguments must exist, as showDialog sets them. A missing key reads as 0 from
        // Bundle.getInt.
        params.topMargin = arguments!!.getInt("top")
        params.leftMargin = arguments!!.getInt("left")
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutParams = params
    }

    fun setListener(listener: ZoneMenuAdapter.Listener) {
        // The wrapper dismisses the dialog before forwarding the tap, so the caller's handler runs
        // while the menu is already closing.
        adapter.listener = object : ZoneMenuAdapter.Listener {
            override fun onClick(bean: ZoneMenuVo) {
                dismiss()
                listener.onClick(bean)
            }
        }
    }

    fun setData(list: ArrayList<ZoneMenuVo>) {
        // Clearing first replaces the rows instead of appending, so a second call leaves only the
        // second list.
        adapter.entities.clear()
        adapter.entities.addAll(list)
    }

}

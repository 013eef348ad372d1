package cn.evmerix.eide.ui.device.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.device.DeviceGatewayModule
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.ui.zone.list.ZoneSelectActivity

import org.greenrobot.eventbus.EventBus

// the fragment initialization parameters
private const val ARG_ZONE = "param1"
private const val ARG_MODULE = "param2"
private const val ARG_INDEX = "index"
private const val ARG_INDEX_NUM = "indexNum"

/**
 * A simple [Fragment] subclass.
 * Use the [DeviceEditFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DeviceEditFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var index: Int = 0
    private var indexNum: Int = 0

    var zone: Zone? = null
    var module: DeviceGatewayModule? = null
    var entities = ArrayList<DeviceEditAdapter.DeviceVo>()
    val adapter = DeviceEditAdapter()

    val REQUEST_CODE_ZONE = 221
    var currentEditZonePosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both parcelables are required; a missing argument fails the cast and throws.
            zone = it.getParcelable<Zone>(ARG_ZONE) as Zone
            module = it.getParcelable<DeviceGatewayModule>(ARG_MODULE) as DeviceGatewayModule
            // The index is zero-based; indexNum is the total number of pages, so the last page
            // satisfies index == indexNum - 1.
            index = it.getInt(ARG_INDEX)
            indexNum = it.getInt(ARG_INDEX_NUM)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_blank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single page is also the last page, so it shows the finish label as well.
        if (indexNum == 1) {
            requireView().findViewById<Button>(R.id.btnNext).text = "完成"
        }
        if (index == indexNum - 1) {
            requireView().findViewById<Button>(R.id.btnNext).text = "完成"
        }
        adapter.setCustomListener(object : DeviceEditAdapter.Listener {
            override fun onSelectZone(zone: Zone, position: Int) {
                // The picker opens on the main zone; the tapped row's position is kept for its
                // result in onActivityResult.
                currentEditZonePosition = position
                startActivityForResult(ZoneSelectActivity.getOpenIntent(activity!!, DataCenter.mainZone.id!!),
                        REQUEST_CODE_ZONE)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireActivity())
        // Turns off recycling for view type 0, the only type this adapter uses, so each row keeps
        // its own input field and watcher instead of reusing another row's.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).recycledViewPool.setMaxRecycledViews(0, 0);
        // Needs the zone and module from the arguments; it throws if onCreate got no arguments.
        adapter.setData(module!!, zone!!)


        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Posts the page index with the adapter itself, so receivers read the edited
                // devices directly from it.
                EventBus.getDefault()
                        .post(DataOutput(index, adapter))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked zone goes on the row that asked; a cancelled pick leaves it as it was.
        if (requestCode == REQUEST_CODE_ZONE && resultCode == Activity.RESULT_OK && data != null) {
            adapter.entities[currentEditZonePosition].zone = GsonUtil.jsonToBean(data.getStringExtra("data"), Zone::class.java) as Zone
            adapter.notifyItemChanged(currentEditZonePosition)
        }
    }

    fun getData(): ArrayList<DeviceEditAdapter.DeviceVo> {
        return adapter.getData()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param zone The zone the page's devices start in.
         * @param module The gateway module whose devices the page names.
         * @return A new instance of fragment DeviceEditFragment.
         */
        @JvmStatic
        fun newInstance(zone: Zone, module: DeviceGatewayModule, index: Int, indexNum: Int) =
                DeviceEditFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_ZONE, zone)
                        putParcelable(ARG_MODULE, module)
                        putInt(ARG_INDEX, index)
                        putInt(ARG_INDEX_NUM, indexNum)
                    }
                }
    }
}

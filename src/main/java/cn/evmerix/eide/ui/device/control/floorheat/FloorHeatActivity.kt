/*
 * Shows one pager page per floor-heating device of a zone, using a layout that supplies viewPager.
 * Launch extras carry the zone and devices as JSON, which initData decodes before building the
 * adapter. The devices list sets the page count and shrinks through removeDevice. A RESULT_OK
 * return for request code 123 reloads it from ZoneRepository with "FloorHeat".
 */
package cn.evmerix.eide.ui.device.control.floorheat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_air_conditioner_control.*

class FloorHeatActivity : BaseHeadActivity() {

    companion object {
        /**
         * The zone and device list are serialized to JSON. initData reads back only the "zone" and
         * "devices" extras.
         */
        fun getOpenIntent(context: Context, zone: Zone, devices: ArrayList<Device>): Intent {
            return Intent(context, FloorHeatActivity::class.java).apply {
                putExtra("id", zone.id)
                putExtra("name", zone.name)
                putExtra("zone", GsonUtil.objectToJson(zone))
                putExtra("devices", GsonUtil.objectToJson(devices))
            }
        }
    }

    lateinit var zone: Zone
    // This is the adapter's data source, so it has to be set before initView runs.
    lateinit var devices: ArrayList<Device>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_air_conditioner_control)

        initHead()

        // initData needs the inflated layout because it sets the title and assigns the pager
        // adapter.
        initData()
    }

    private fun initHead() {
        baseHeadView.showBackButton(View.OnClickListener { finish() })
    }

    private fun initView() {
        // Replacing the whole adapter is how both first display and a reload populate the pager.
        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Each fragment receives only its position in devices.
                return FloorHeatFragment.create(position)
            }

            override fun getCount(): Int {
                return devices.size
            }

            // Every page is made again after a removal, so each one's position and device follow
            // the list.
            override fun getItemPosition(`object`: Any) = POSITION_NONE
        }
    }

    private fun initData() {
        zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"), Zone::class.java)
        devices = GsonUtil.fromJsonArray(intent.getStringExtra("devices"), Device::class.java) as ArrayList<Device>

        baseHeadView.showTitle(zone.name)

        initView()
    }

    // A position outside 0 until devices.size makes removeAt throw. Going from one device to zero
    // finishes the activity. Otherwise the pager is notified to drop a page. RESULT_OK is set
    // either way.
    fun removeDevice(position: Int) {
        devices.removeAt(position)
        if (devices.size == 0) {
            setResult(RESULT_OK)
            finish()
        } else {
            setResult(RESULT_OK)
            viewPager.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result leaves the current list as it is.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            baseLoadingView.showLoading()
            addDisposable(ZoneRepository.loadUserZoneDevices(zone.id!!, "FloorHeat")
                    ?.subscribe(Consumer<ArrayList<Device>> {
                        // Clearing and adding keeps the same ArrayList that getCount reads.
                        devices.clear()
                        devices.addAll(it)

                        initView()

                        baseLoadingView.hideLoading()
                    }, Consumer<Throwable> {
                        // An error hides the spinner and toasts the message but keeps the old
                        // devices.
                        baseLoadingView.hideLoading()
                        toast(it.message)
                    }))
        }
    }
}

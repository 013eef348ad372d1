/*
 * Shows one pager page per air-conditioner device of a zone and titles the header with the zone
 * name. The zone and device list arrive as JSON extras and are decoded once in onCreate. The
 * mutable devices list then sets the pager's page count. removeDevice shrinks it, and a successful
 * result for request code 123 refetches it from ZoneRepository.
 */
package cn.evmerix.eide.ui.device.control.airConditioner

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

class AirConditionerControlActivity : BaseHeadActivity() {

    companion object {
        /**
         * Zone and devices travel as JSON strings, and these two extras are the ones decoded in
         * initData.
         */
        fun getOpenIntent(context: Context, zone: Zone, devices: ArrayList<Device>): Intent {
            return Intent(context, AirConditionerControlActivity::class.java).apply {
                putExtra("id", zone.id)
                putExtra("name", zone.name)
                putExtra("zone", GsonUtil.objectToJson(zone))
                putExtra("devices", GsonUtil.objectToJson(devices))
            }
        }
    }

    lateinit var zone: Zone
    // getCount reads this list's size, so it must be assigned before initView builds the adapter.
    lateinit var devices: ArrayList<Device>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_air_conditioner_control)

        initHead()

        initData()
    }

    private fun initHead() {
        baseHeadView.showBackButton(View.OnClickListener { finish() })
    }

    private fun initView() {
        // Every call installs a new adapter, so after a reload the pager is rebuilt instead of
        // only notified.
        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Pages are created from their index alone, not from a Device.
                return AirConditionerFragment.create(position)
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

    // position must be a valid index, or removeAt throws. With two devices, removing one refreshes
    // the pager; removing the last finishes the screen. The caller gets RESULT_OK in both cases.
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
        if (requestCode == 123 && resultCode == RESULT_OK) {
            baseLoadingView.showLoading()
            // zone.id!! throws if the decoded zone carries no id.
            addDisposable(ZoneRepository.loadUserZoneDevices(zone.id!!, "AirConditioner")
                    ?.subscribe(Consumer<ArrayList<Device>> {
                        // The list is refilled in place, so it stays the instance that getCount
                        // reads.
                        devices.clear()
                        devices.addAll(it)

                        initView()

                        baseLoadingView.hideLoading()
                    }, Consumer<Throwable> {
                        // On failure the previous pages stay shown and only the error message is
                        // toasted.
                        baseLoadingView.hideLoading()
                        toast(it.message)
                    }))
        }
    }
}

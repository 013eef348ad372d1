/*
 * Presents a zone's TV devices as swipeable pages, each a TvControlFragment given its index, the
 * zone and its own device. Data comes from JSON extras written by getOpenIntent and is parsed in
 * initData, which also sets the header title from the first device. The activity registers with
 * the default EventBus in onCreate and unregisters in onDestroy, so those two calls must stay
 * paired. Removals and reloads both change the shared devices list and then refresh the pager.
 */
package cn.evmerix.eide.ui.device.control.tv

import android.app.Activity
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
import cn.evmerix.eide.helper.ZoneHelper

import io.reactivex.functions.Consumer

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_tv_control.*

import org.greenrobot.eventbus.EventBus

class TvControlActivity : BaseHeadActivity() {

    lateinit var zone: Zone

    lateinit var devices: ArrayList<Device>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy. Dropping that unregister would leave the
        // finished activity referenced by the bus.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_control)

        initHead()
        initData()
    }

    private fun initData() {
        zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"), Zone::class.java)
        devices = GsonUtil.fromJsonArray<Device>(intent.getStringExtra("devices"), Device::class.java) as ArrayList<Device>

        // The title comes from the first device's type. If that type is null, the zone name is
        // passed to getDeviceTypeName instead.
        baseHeadView.showTitle(ZoneHelper.getDeviceTypeName(devices?.get(0)?.type ?: zone.name))
        initView()
    }

    private fun initView() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed;
        // neighbouring pages the adapter keeps stay at STARTED.
        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return TvControlFragment.create(position, zone, devices[position])
            }

            override fun getCount(): Int {
                return devices.size
            }

            // Every page is made again after a removal, so each one's position and device follow
            // the list.
            override fun getItemPosition(`object`: Any) = POSITION_NONE
        }

        viewPager.adapter?.notifyDataSetChanged()
    }

    private fun initHead() {
        baseHeadView.showBackButton(View.OnClickListener {
            finish()
        })
    }

    /**
     * Drops the device at the given page. An emptied list closes the screen with RESULT_OK;
     * otherwise RESULT_OK is set and the pager refreshes its page count.
     */
    fun removeDevice(position: Int) {
        devices.removeAt(position)
        if (devices.size == 0) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            viewPager.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful result for request code 123 refetches the zone's devices of type "TV" and
        // swaps them into the existing list. The loading view is shown for the call and hidden on
        // both the success and error paths.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            baseLoadingView.showLoading()
            addDisposable(ZoneRepository.loadUserZoneDevices(zone.id!!, "TV")
                    ?.subscribe(Consumer {
                        devices.clear()
                        devices.addAll(it)
                        initView()
                        baseLoadingView.hideLoading()
                    }, Consumer {
                        baseLoadingView.hideLoading()
                        toast(it.message)
                    }))
        }
    }

    companion object {

        /**
         * The separate id and name extras are written alongside the JSON, but this screen reads
         * back only the JSON extras.
         */
        fun getOpenIntent(context: Context, zone: Zone, devices: ArrayList<Device>): Intent {

            val intent = Intent(context, TvControlActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("devices", GsonUtil.objectToJson(devices))
            return intent
        }
    }
}

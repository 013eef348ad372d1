/*
 * Shows one projector control page per device of a zone in a pager, using the same intent extras
 * and the same reload on request code 123 as the music screen, but with no volume-key handling.
 * Here the adapter creates each fragment on demand from the devices list. A removal therefore
 * reaches the pager through notifyDataSetChanged, while a reload sets a fresh adapter.
 */
package cn.evmerix.eide.ui.device.control.projector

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

import kotlinx.android.synthetic.main.activity_tv_control.*

import org.greenrobot.eventbus.EventBus

class ProjectorControlActivity : BaseHeadActivity() {
    lateinit var zone: Zone
    /**
     * Page i shows devices[i]; removeDevice and the reload change this list in place.
     */
    lateinit var devices: ArrayList<Device>

    override fun onCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_control)

        initHead()

        initData()
    }

    private fun initData() {
        zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"), Zone::class.java)
        devices = GsonUtil.fromJsonArray(intent.getStringExtra("devices"), Device::class.java) as ArrayList<Device>
        // The title uses the first device's type and falls back to the zone name only when that
        // type is null.
        baseHeadView.showTitle(ZoneHelper.getDeviceTypeName(devices?.get(0)?.type ?: zone.name))
        initView()
    }

    private fun initView() {
        // getItem reads devices when each page is created, so pages reflect the list as it is at
        // that moment.
        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getItem(position: Int): Fragment {
                // Creates a new fragment on each call; the pager asks for one only when it has no
                // instance for that page.
                return ProjectorControlFragment.create(position, zone, devices[position])
            }

            override fun getCount(): Int {
                return devices.size
            }

            // Every page is made again after a removal, so each one's position and device follow
            // the list.
            override fun getItemPosition(`object`: Any) = POSITION_NONE
        }
    }


    private fun initHead() {
        baseHeadView.showBackButton(View.OnClickListener { finish() })
    }

    /**
     * Example: devices [d0,d1,d2] and page 1 removed gives [d0,d2], and after the rebuild page 1
     * shows d2 with index 1.
     */
    fun removeDevice(position: Int) {
        devices.removeAt(position)
        if (devices.size == 0) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            // The adapter is non-null here because initView already ran in onCreate.
            viewPager.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //重新加载设备列表
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            baseLoadingView.showLoading()
            addDisposable(ZoneRepository.loadUserZoneDevices(zone.id!!, "Projector")
                    ?.subscribe({
                        devices.clear()
                        devices.addAll(it)
                        // A fresh adapter is set here, so every page is rebuilt from the reloaded
                        // list.
                        initView()
                        baseLoadingView.hideLoading()
                    }, {
                        baseLoadingView.hideLoading()
                        toast(content = it.message)
                    }))
        }
    }

    companion object {

        /**
         * Only the "zone" and "devices" extras are decoded by initData, and devices should not be
         * empty because of the title lookup.
         */
        fun getOpenIntent(context: Context, zone: Zone, devices: ArrayList<Device>): Intent {
            val intent = Intent(context, ProjectorControlActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("devices", GsonUtil.objectToJson(devices))
            return intent
        }
    }
}

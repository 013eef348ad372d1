/*
 * Shows one background-music control page per device of a zone in a swipeable pager, and sends the
 * hardware volume keys to the page on screen. getOpenIntent packs the zone and device list as JSON
 * extras, and onCreate decodes them, sets the header title and builds the pager. The devices list
 * is the shared state. removeDevice and the reload after request code 123 both change it and then
 * rebuild the pager by setting a fresh adapter.
 */
package cn.evmerix.eide.ui.device.control.music

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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

class BackgroundMusicControlActivity : BaseHeadActivity() {
    /**
     * Decoded from the "zone" extra in initData; its id is required by the device reload in
     * onActivityResult.
     */
    lateinit var zone: Zone
    /**
     * Kept in pager order, so page index i shows devices[i]; removeDevice and the reload edit this
     * list in place before the pages are rebuilt.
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
        zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"),Zone::class.java)
        devices = GsonUtil.fromJsonArray(intent.getStringExtra("devices"), Device::class.java) as ArrayList<Device>
        // The title comes from the first device's type, and the zone name is used only when that
        // type is null, so the list needs at least one entry.
        baseHeadView.showTitle(ZoneHelper.getDeviceTypeName(devices?.get(0)?.type ?: zone.name))
        initView()
    }

    private fun initView() {
        // One fragment is built up front for each device and given its index, so the adapter only
        // hands out these existing instances.
        val tempFragments = mutableListOf<BackgroundMusicControlFragment>()
        devices.forEachIndexed { index, device ->
            tempFragments.add(BackgroundMusicControlFragment.create(index, zone, device))
        }
        // With this behavior only the visible page is resumed. Setting a new adapter on each call
        // is how this screen shows a changed device list.
        viewPager.adapter = MusicAdapter(tempFragments, supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
    }

    /**
     * getItem and getCount read only the list passed in here, so a later change to devices appears
     * only after initView sets a new adapter.
     */
    inner class MusicAdapter(private val fragments: List<BackgroundMusicControlFragment>,
                             f: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(f, behavior) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Called with a page index; removes the matching entry from devices, then builds the pages
     * again from the list that is left.
     */
    fun removeDevice(position: Int) {
        // position must be a valid index into devices, or removeAt throws.
        devices.removeAt(position)
        // With the last device gone there is nothing left to page through, so the screen closes;
        // the caller receives RESULT_OK in both branches.
        if (devices.size == 0) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            initView()
        }
    }

    private fun initHead() {
        baseHeadView.showBackButton(View.OnClickListener { finish() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //重新加载设备列表
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            baseLoadingView.showLoading()
            // zone.id must be non-null or the !! throws; on error the spinner is hidden and the
            // error message is shown as a toast.
            addDisposable(ZoneRepository.loadUserZoneDevices(zone.id!!, "Music")
                    ?.subscribe({
                        devices.clear()
                        devices.addAll(it)
                        initView()
                        baseLoadingView.hideLoading()
                    }, {
                        baseLoadingView.hideLoading()
                        toast(content = it.message)
                    }))
        }
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes both volume keys on every page, with down passing false and up
        // passing true to the current fragment's volumeControl.
        if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)  {
            val adapter = viewPager.adapter as FragmentStatePagerAdapter
            // instantiateItem hands back the fragment the pager shows at that page (after a
            // recreation, the restored one), not a new one from the list.
            val volumeFragment = adapter.instantiateItem(viewPager, viewPager.currentItem)
            if(volumeFragment is BackgroundMusicControlFragment){
                volumeFragment.volumeControl(false)
            }
            return true
        }
        if(keyCode == KeyEvent.KEYCODE_VOLUME_UP){
            val adapter = viewPager.adapter as FragmentStatePagerAdapter
            val volumeFragment = adapter.instantiateItem(viewPager, viewPager.currentItem)
            if(volumeFragment is BackgroundMusicControlFragment){
                volumeFragment.volumeControl(true)
            }
            return true
        }
        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        /**
         * initData reads only the "zone" and "devices" extras, and devices should hold at least
         * one entry for the title lookup.
         */
        fun getOpenIntent(context: Context, zone: Zone, devices: ArrayList<Device>): Intent {
            val intent = Intent(context, BackgroundMusicControlActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("devices", GsonUtil.objectToJson(devices))
            return intent
        }
    }
}

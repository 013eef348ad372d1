/*
 * Shows one pager page per sensor device of a zone. The zone and device list arrive as JSON string
 * extras written by getOpenIntent. The shared devices list sets the pager's page count, so
 * removals and reloads change that list and then refresh or rebuild the adapter. Any removal sets
 * RESULT_OK for the caller, and the screen closes once no device is left.
 */
package cn.evmerix.eide.ui.device.control.sensor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import cn.evmerix.base.base.BaseActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.initFillSystemView
import cn.evmerix.eide.extension.toast

import io.reactivex.functions.Consumer

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_sensor_control.*

class SensorControlActivity : BaseActivity() {

    lateinit var zone: Zone

    // Parsed from the intent in initData. It must be assigned before the adapter's getCount runs,
    // or the lateinit access throws.
    lateinit var devices: ArrayList<Device>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sensor_control)
        initData()
        initView()

        ibtBack.setOnClickListener { finish() }
        initFillSystemView(ibtBack)
    }

    private fun initView() {

        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // Each page is built from its index alone; the fragment is not handed the Device
                // object here.
                return SensorConditionerFragment.create(position)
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
        devices = GsonUtil.fromJsonArray<Device>(intent.getStringExtra("devices"), Device::class.java) as ArrayList<Device>

        initView()
    }

    // Takes a page index. For example, removing position 1 of three devices leaves two pages after
    // notifyDataSetChanged, while removing the only remaining device finishes the screen instead.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 123 with RESULT_OK triggers a reload. It fetches the zone's devices of
        // the first entry's type, using an empty string when that type is null, and replaces the
        // list contents in place before rebuilding the adapter. On error the old list stays and
        // the message is toasted.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            addDisposable(ZoneRepository.loadUserZoneDevices(zone.id!!, devices[0].type ?: "")
                    ?.subscribe(Consumer {
                        devices.clear()
                        devices.addAll(it)
                        initView()
                    }, Consumer {
                        toast(it.message)
                    }))
        }
    }

    companion object {

        /**
         * The zone goes in both as separate id and name extras and as full JSON; this screen reads
         * back only the two JSON extras.
         */
        fun getOpenIntent(context: Context, zone: Zone, devices: ArrayList<Device>): Intent {

            val intent = Intent(context, SensorControlActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("devices", GsonUtil.objectToJson(devices))
            return intent
        }
    }
}

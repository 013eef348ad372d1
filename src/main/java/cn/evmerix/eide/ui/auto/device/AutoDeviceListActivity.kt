/*
 * Lists the devices of one zone so the user can pick one for an automation condition, then passes
 * on whatever the function screen returns. The zone, the devices and the condition type arrive as
 * intent extras built by getOpenIntent. initData rebuilds the zone and devices, sets the titles
 * and fills the adapter that initView has already attached. A tap opens AutoDeviceFunctionActivity
 * for a result. An OK result with data is handed unchanged to this activity's caller, and the
 * activity then finishes.
 */
package cn.evmerix.eide.ui.auto.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.auto.AutoConditionType
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.R
import cn.evmerix.eide.ui.auto.device.adapter.AutoDeviceAdapter

class AutoDeviceListActivity : BaseHeadActivity() {
    companion object {
        /**
         * This activity reads back only the "zone", "devices" and "autoConditionType" extras; "id"
         * and "name" are written but not read here.
         */
        fun getOpenIntent(
            context: Context,
            zone: Zone,
            devices: ArrayList<Device>,
            autoConditionType: AutoConditionType
        ): Intent {
            val intent = Intent(context, AutoDeviceListActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            // The condition type goes in as a Serializable extra and is read again with
            // getSerializableExtra on every device tap.
            intent.putExtra("autoConditionType", autoConditionType)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("devices", GsonUtil.objectToJson(devices))
            return intent
        }
    }

    /**
     * Both are assigned in initData, so any code that reads them must run after onCreate has
     * called it.
     */
    lateinit var zone: Zone
    lateinit var devices: ArrayList<Device>

    /**
     * Ties the result in onActivityResult to the launch of the function screen.
     */
    val REQUEST_CODE_FUNCTION = 123
    val adapter = AutoDeviceAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_device_list)
        initHead()
        // initView attaches the adapter before initData fills it, so notifyDataSetChanged
        // refreshes a list that is already shown.
        initView()
        initData()
    }

    private fun initData() {
        zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"), Zone::class.java) as Zone
        devices = GsonUtil.fromJsonArray(intent.getStringExtra("devices"), Device::class.java) as ArrayList<Device>
        baseHeadView.showTitle(zone.name)

        // The title names the category of the listed devices
        when (devices[0].type) {
            "Light" -> {
                // Only the first device's type is checked. For example, "Curtain" formats
                // please_select_some with the curtain string, and a type not listed here leaves
                // tvTitle as the layout set it.
                findViewById<TextView>(R.id.tvTitle).text = String.format(
                    getString(R.string.please_select_some), getString(R.string.light)
                )
            }
            "Curtain" -> {
                findViewById<TextView>(R.id.tvTitle).text = String.format(
                    getString(R.string.please_select_some), getString(R.string.curtain)
                )
            }
            "TemperatureSensor" -> {
                findViewById<TextView>(R.id.tvTitle).text = String.format(
                    getString(R.string.please_select_some), getString(R.string.temperature)
                )
            }
            "IlluminationSensor" -> {
                findViewById<TextView>(R.id.tvTitle).text = String.format(
                    getString(R.string.please_select_some), getString(R.string.illumination)
                )
            }
            "MoveSensor" -> {
                findViewById<TextView>(R.id.tvTitle).text = String.format(
                    getString(R.string.please_select_some), getString(R.string.human_detection)
                )
            }
            "AirConditioner" -> {
                findViewById<TextView>(R.id.tvTitle).text = String.format(
                    getString(R.string.please_select_some), getString(R.string.air_condition)
                )
            }
        }
        // The adapter now holds the same list instance as devices.
        adapter.entities = devices
        adapter.notifyDataSetChanged()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.listener = (object : AutoDeviceAdapter.Listener {
            override fun onClick(bean: Device, position: Int) {
                // The function screen gets the zone, the tapped device and the condition type from
                // this activity's own intent.
                startActivityForResult(
                    AutoDeviceFunctionActivity.getOpenIntent(
                        this@AutoDeviceListActivity,
                        zone,
                        bean,
                        intent.getSerializableExtra("autoConditionType") as AutoConditionType
                    ), REQUEST_CODE_FUNCTION
                )
            }

            // Long presses are ignored.
            override fun onLongClick(bean: Device, position: Int) {

            }
        })
    }

    private fun initHead() {
        baseHeadView.showBackButton(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, keep this list open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FUNCTION && data != null) {
                // The same Intent goes back to the caller, and finishing here lets the chain of
                // screens close level by level.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }
}

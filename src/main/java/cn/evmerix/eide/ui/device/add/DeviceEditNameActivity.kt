/*
 * Lets the user name the devices of each bound gateway module and pick their zone, showing one
 * module per page of a ViewPager2 that cannot be swiped. The zone and the module list arrive as
 * JSON extras, and PagerAdapter builds one DeviceEditFragment per module, passing its index and
 * the total count. Each finished page reaches onMessageIn as an EventBus DataOutput message, which
 * sends the device names and zone to DeviceRepository and moves the pager on. Once the save of the
 * last index succeeds, it sets RESULT_OK and finishes. Each page's DeviceEditFragment picks its
 * rows' zones through ZoneSelectActivity.
 */
package cn.evmerix.eide.ui.device.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.apiBean.ApiBaseBean
import cn.evmerix.data.rx.device.BindGatewayModuleDto
import cn.evmerix.data.rx.device.DeviceGatewayModule
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.device.PropertiesBean
import cn.evmerix.data.rx.device.UpdateDeviceInfoRequest
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.ui.zone.list.ZoneSelectActivity

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_device_edit_name.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceEditNameActivity : BaseHeadActivity() {

    /**
     * Holds the number of modules; onMessageIn compares a message index with dataSize - 1 to find
     * the last page. It stays 0 unless the activity was opened with the deviceGatewayModule extra.
     */
    var dataSize = 0
    var deviceGatewayModule: BindGatewayModuleDto? = null
    val adapter = DeviceEditAdapter()
    /**
     * Request code that onActivityResult matches to tell a zone-picker result from other results.
     */
    val REQUEST_CODE_ZONE = 221
    /**
     * Stays -1 until a zone pick starts; onActivityResult indexes adapter.entities with it.
     */
    var currentEditZonePosition = -1

    companion object {
        /**
         * Both extras are stored as JSON strings, and initData parses them back with GsonUtil
         * under the same keys.
         */
        fun getOpenIntent(context: Context, zone: Zone, deviceGatewayModule: BindGatewayModuleDto): Intent {
            val intent = Intent(context, DeviceEditNameActivity::class.java)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("deviceGatewayModule", GsonUtil.objectToJson(deviceGatewayModule))
            return intent
        }

        /**
         * Reads list[0], so the list must not be empty; moduleId comes from the first device only.
         */
        fun getOpenIntent(context: Context, zone: Zone, list: ArrayList<Device>): Intent {
            val intent = Intent(context, DeviceEditNameActivity::class.java)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("list", GsonUtil.objectToJson(list))
            intent.putExtra("moduleId", list[0].modulesId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_edit_name)
        // With swiping off, pages change only through the setCurrentItem calls in this class.
        view_pager.isUserInputEnabled = false
        initHead()
        initView()
        initData()
        // Checking first keeps the activity from registering twice with EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private fun initData() {
        // Both intent factories set "zone", so the cast expects it to be present.
        val zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"), Zone::class.java) as Zone
        if (intent.hasExtra("deviceGatewayModule")) {
            deviceGatewayModule = GsonUtil.jsonToBean(intent.getStringExtra("deviceGatewayModule"), BindGatewayModuleDto::class.java) as BindGatewayModuleDto
            // dataSize is set before the adapter is attached, so createFragment passes the real
            // module count.
            dataSize = deviceGatewayModule!!.modules.size
            view_pager.adapter = PagerAdapter(zone, deviceGatewayModule!!, this)
        } else if (intent.hasExtra("list")) {
            val deviceList = GsonUtil.fromJsonArray(intent.getStringExtra("list"), Device::class.java)
            val arrayList = deviceList as ArrayList<Device>
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the module DTO under "modules", the key onRestoreInstanceState reads it back
        // from.
        outState.putSerializable("modules", deviceGatewayModule)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {
            val dto = savedInstanceState.getSerializable("modules")
            // This runs after onCreate, so it replaces the DTO parsed in initData, while the pager
            // adapter keeps the instance it was built with. A screen opened with a device list
            // saved none.
            deviceGatewayModule = dto as BindGatewayModuleDto?
        }
    }

    private fun initView() {
        adapter.setCustomListener(object : DeviceEditAdapter.Listener {
            override fun onSelectZone(zone: Zone, position: Int) {
                // Shows the row's page first, then saves the position so the picked zone can be
                // written back to that adapter row.
                view_pager.setCurrentItem(position, true);
                currentEditZonePosition = position
                // zone.id!! throws if the zone has no id.
                startActivityForResult(ZoneSelectActivity.getOpenIntent(this@DeviceEditNameActivity, zone.id!!), REQUEST_CODE_ZONE)
            }
        })
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.add_device))
        baseHeadView.showBackButton(View.OnClickListener {
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes leave the entity as it was.
        if (requestCode == REQUEST_CODE_ZONE && resultCode == RESULT_OK) {
            data?.run {
                // The picker returns the chosen zone as JSON under the "data" extra.
                val zone = GsonUtil.jsonToBean(data.getStringExtra("data"), Zone::class.java) as Zone
                adapter.entities[currentEditZonePosition].zone = zone
                adapter.notifyItemChanged(currentEditZonePosition)
            }
        }
    }

    /**
     * Saves the names and zone of the devices of one module, then moves on to the next page;
     * finishes after the last module.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageIn(message: DataOutput<DeviceEditAdapter>) {
        // One PropertiesBean of id, name and zone id per row: the adapter holds a row for every
        // device in every category, with the zone shown on it. The zone id is null when no zone is set.
        val deviceModule = message.data.deviceModule as DeviceGatewayModule
        val list = arrayListOf<PropertiesBean>()
        message.data.entities.forEach { row ->
            list.add(PropertiesBean(row.device?.id, row.device?.name, row.zone?.id))
        }
        // On success of the last module's save the screen sets RESULT_OK and finishes; on failure
        // the error message is shown as a toast. The subscription is kept through addDisposable.
        addDisposable(DeviceRepository.updateDeviceInfo(UpdateDeviceInfoRequest(deviceModule.id, list))
                .subscribe(
                        Consumer<ApiBaseBean> {
                            // Example: with 3 modules dataSize is 3, so the message with index 2
                            // sets RESULT_OK and finishes, and InputMacActivity then finishes too.
                            if (message.index == dataSize - 1) {
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        },
                        Consumer<Throwable> { e ->
                            toast(this@DeviceEditNameActivity, e.message)
                        })
        )
        // The pager advances as soon as the request is subscribed, without waiting for its reply.
        view_pager.setCurrentItem(view_pager.currentItem + 1, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * As an inner class it reads dataSize from the activity for each fragment it creates.
     */
    inner class PagerAdapter(val zone: Zone, val deviceGatewayModule: BindGatewayModuleDto, val activity: FragmentActivity) : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            // Each fragment gets the shared zone, its own module, its page index and the total
            // page count.
            return DeviceEditFragment.newInstance(zone, deviceGatewayModule.modules[position], position, dataSize)
        }

        override fun getItemCount(): Int {
            return deviceGatewayModule.modules.size
        }
    }
}

/*
 * Shows one zone and its subzones so the user can view or create automations for it. The activity
 * is opened with a zone id. It posts the cached zone into the zone LiveData at once, then posts
 * again when the network load returns. The observer refills the list and the current-zone header
 * each time. Tapping a subzone that has children reopens this screen for it; any other zone opens
 * its automation list. The add button offers manual or automatic creation, and the manual path
 * comes back through onActivityResult, which builds a manual AutoDetail and opens its editor.
 */
package cn.evmerix.eide.ui.auto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.auto.AutoAction
import cn.evmerix.data.rx.auto.AutoActionData
import cn.evmerix.data.rx.auto.AutoActionType
import cn.evmerix.data.rx.auto.AutoConditionType
import cn.evmerix.data.rx.auto.AutoDetail
import cn.evmerix.data.rx.device.DeviceFunction
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.auto.detail.AutoDetailActivity
import cn.evmerix.eide.ui.auto.detail.AutoManualDetailActivity
import cn.evmerix.eide.ui.auto.device.AutoDeviceZoneActivity
import cn.evmerix.eide.ui.dialog.AddAutoDialog
import cn.evmerix.eide.ui.zone.list.ZoneListAdapter

import io.reactivex.functions.Consumer

import java.util.ArrayList

class AutoZoneActivity : BaseHeadActivity() {
    companion object {
        /**
         * Builds the intent that initData reads; the zone id travels under the "id" extra.
         */
        fun getOpenIntent(context: Context, id: String): Intent {
            val intent = Intent(context, AutoZoneActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }

    val REQUEST_CODE_MANUAL = 123
    val REQUEST_CODE_MANUAL_DEVICE = 124
    val REQUEST_CODE_AUTO_DETAIL = 124

    /**
     * Holds the zone currently shown. Both the cache and the network result post into it, so a
     * later network value replaces the cached one.
     */
    val zone = MutableLiveData<Zone>()
    val adapter =  ZoneListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_auto_zone_list)

        initHead()
        initView()
        initData()
    }

    private fun initHead() {
        getBaseHeadView().showTitle(getString(R.string.auto))
        getBaseHeadView().showBackButton(View.OnClickListener { finish() })
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.listener = (object : ZoneListAdapter.Listener{
            override fun onClick(bean: Zone, position: Int) {
                // Only zones with children drill down, into a new instance of this screen. Leaf
                // zones go straight to their automation list.
                if(bean.childZonesSize > 0){
                    this@AutoZoneActivity.startActivity(getOpenIntent(this@AutoZoneActivity, bean.id!!))
                }else{
                    openAutoList(bean)
                }
            }

            override fun onLongClick(bean: Zone, position: Int) {
            }

        })
        findViewById<LinearLayout>(R.id.llCurrent).setOnClickListener{
            // zone.value is non-null only after a cache hit or a successful load; a tap before
            // either does nothing.
            zone.value?.let { openAutoList(it) }
        }
        findViewById<ImageButton>(R.id.ibtAdd).setOnClickListener {
            val dialog = AddAutoDialog()
            dialog.setListener(object : AddAutoDialog.Listener{
                override fun onManual() {
                    // The device picker starts from the main zone taken from DataCenter, not from
                    // the zone shown here; its answer opens the editor for the zone shown here.
                    this@AutoZoneActivity.zone.value ?: return
                    this@AutoZoneActivity.startActivityForResult(
                        AutoDeviceZoneActivity.getOpenIntent(
                            this@AutoZoneActivity,
                            AutoConditionType.manual,
                            DataCenter.getMainZone().id!!
                        ), REQUEST_CODE_MANUAL
                    )
                }

                override fun onAuto() {
                    val detail = AutoDetail.createAuto()
                    // An automatic automation starts from a fresh auto detail tied to the zone
                    // shown here.
                    val zone = this@AutoZoneActivity.zone.value ?: return
                    startActivityForResult(AutoDetailActivity.getOpenIntent(this@AutoZoneActivity, detail, zone), REQUEST_CODE_AUTO_DETAIL)
                }
            } )
            dialog.show(supportFragmentManager, "addDialog")
        }
    }

    private fun openAutoList(zone: Zone) {
        startActivity(AutoListActivity.getOpenIntent(this, zone))
    }

    private fun initData() {
        val id = intent.getStringExtra("id")
        load(id)

        // The observer is registered after load, but LiveData still delivers the latest posted
        // value once the activity is started, so no value is missed.
        zone.observe(this, Observer<Zone?> { zone ->
            this@AutoZoneActivity.adapter.entities?.clear()
            this@AutoZoneActivity.adapter.entities?.addAll(zone?.subzones ?: ArrayList())
            this@AutoZoneActivity.adapter.notifyDataSetChanged()

            findViewById<TextView>(R.id.tvCurrent).setText(zone?.name ?: "")
            // Uses the icon name "ic_home" when the zone has no icon.
            ZoneHelper.loadImageIcon(findViewById<ImageView>(R.id.ivCurrent), zone?.icon ?: "ic_home")
        })
    }

    private fun load(id: String) {
        // Showing the cached zone first gives an immediate display. postValue hands the update to
        // the main thread.
        val localZone = ZoneRepository.getZoneCache(id)
        if(localZone != null){
            zone.postValue(localZone)
        }

        addDisposable(ZoneRepository.loadUserZone(id)
            .subscribe(Consumer { this@AutoZoneActivity.zone.postValue(it.zone)  }, Consumer{ toast(this@AutoZoneActivity, it.message) }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode.equals(REQUEST_CODE_MANUAL) && resultCode == Activity.RESULT_OK){
            // The picker returns zone, device and function as JSON extras. Each cast to a non-null
            // type throws if parsing yields null.
            val zone = GsonUtil.jsonToBean(data?.getStringExtra("zone"), Zone::class.java) as Zone
            val device = GsonUtil.jsonToBean(data?.getStringExtra("device"), Device::class.java) as Device
            val function = GsonUtil.jsonToBean(data?.getStringExtra("function"), DeviceFunction::class.java) as DeviceFunction

            // The function type is the key used to look up a display name. Missing value extras
            // become empty strings.
            val functionType = function?.type ?: ""
            val value = data?.getStringExtra("value") ?: ""
            val detail = AutoDetail.createManual()
            // The manual detail gets one device action holding the chosen device, function, value
            // and the value's label.
            detail?.actions?.add(AutoAction(AutoActionData.create(device, function, value, data?.getStringExtra("valueName") ?: "", ZoneHelper.getFunctionTypeName(functionType)), AutoActionType.device.name))

            // The editor opens for the zone shown on this screen, not the zone returned by the
            // picker.
            startActivityForResult(AutoManualDetailActivity.getOpenIntent(this,
                detail,
                this.zone.value!!), REQUEST_CODE_AUTO_DETAIL)
        } else if(requestCode.equals(REQUEST_CODE_MANUAL_DEVICE) && resultCode == Activity.RESULT_OK){
        } else if(requestCode.equals(REQUEST_CODE_AUTO_DETAIL)){
        }
    }
}

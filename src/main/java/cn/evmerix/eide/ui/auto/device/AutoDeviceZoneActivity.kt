/*
 * Lets the user walk down a tree of zones to choose one for a manual or automatic execution. The
 * zone named by the "id" extra is loaded into LiveData, first from ZoneRepository's cache and then
 * from loadUserZone. The observer rebuilds the list with the zone itself in row 0 and its subzones
 * after it. Tapping row 0 or a zone without children opens AutoDeviceCategoryActivity, and tapping
 * a zone with children opens another instance of this activity for that child. An OK result with
 * data from either screen is forwarded to the caller and this instance finishes, so nested
 * instances close one after another.
 */
package cn.evmerix.eide.ui.auto.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.auto.AutoConditionType
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.ui.zone.list.ZoneListAdapter

class AutoDeviceZoneActivity : BaseHeadActivity() {
    companion object {
        /**
         * The id names the zone to list and also decides, in initHead, which header button
         * appears.
         */
        fun getOpenIntent(context: Context, autoConditionType: AutoConditionType, id: String): Intent {
            val intent = Intent(context, AutoDeviceZoneActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("autoConditionType", autoConditionType)
            return intent
        }
    }

    lateinit var autoConditionType: AutoConditionType
    /**
     * May be set twice, once from the cache and once from the network.
     */
    val zone = MutableLiveData<Zone>()

    val adapter = ZoneListAdapter()

    /**
     * The two request codes tell the category screen apart from a nested zone list, and
     * onActivityResult handles both in the same way.
     */
    val REQUEST_CODE_DEVICE = 122
    val REQUEST_CODE_SUB_LIST = 111

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_zone_select)
        // initData has to run first, because initHead reads the lateinit autoConditionType.
        initData()
        initHead()
        initView()
    }

    private fun initHead() {
        if (autoConditionType == AutoConditionType.manual) {
            baseHeadView.showTitle(getString(R.string.manual_execution))
        } else {
            baseHeadView.showTitle(getString(R.string.auto_execution))
        }
        // At the main zone the header shows a Cancel text button, and at deeper levels it shows a
        // back button; both only finish.
        if (intent.getStringExtra("id") == DataCenter.getMainZone().id) {
            baseHeadView.showHeadLeftButton(
                getString(R.string.cancel),
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        finish()
                    }
                })
        } else {
            baseHeadView.showBackButton(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }
            })
        }
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.listener = (object : ZoneListAdapter.Listener {
            // For example, with rows [current, A with childZonesSize 2, B with 0], tapping A opens
            // a nested list for A, while tapping B or the current zone opens the category screen.
            override fun onClick(bean: Zone, position: Int) {
                // Entry 0 is the current zone itself
                if (position == 0) {
                    startActivityForResult(
                        AutoDeviceCategoryActivity.getOpenIntent(
                            this@AutoDeviceZoneActivity,
                            autoConditionType,
                            bean
                        ), REQUEST_CODE_DEVICE
                    )
                } else if (bean.childZonesSize > 0) {
                    startActivityForResult(
                        AutoDeviceZoneActivity.getOpenIntent(this@AutoDeviceZoneActivity, autoConditionType, bean.id!!), REQUEST_CODE_SUB_LIST
                    )
                } else {
                    startActivityForResult(
                        AutoDeviceCategoryActivity.getOpenIntent(
                            this@AutoDeviceZoneActivity,
                            autoConditionType,
                            bean
                        ), REQUEST_CODE_DEVICE
                    )
                }
            }

            // Long presses are ignored.
            override fun onLongClick(bean: Zone, position: Int) {

            }
        })
    }

    private fun setResultAndFinish(zone: Zone) {
        val data = Intent()
        data.putExtra("data", GsonUtil.objectToJson(zone))
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun initData() {
        autoConditionType = intent.getSerializableExtra("autoConditionType") as AutoConditionType
        val id = intent.getStringExtra("id")
        load(id)
        // The observer is registered after load posts, but LiveData keeps the latest value and
        // delivers it once the activity is active, so no value is lost.
        zone.observe(this@AutoDeviceZoneActivity,
            Observer<Zone> {
                // Clearing first makes the network value replace the cached rows instead of adding
                // to them.
                adapter.entities.clear()
                adapter.entities.add(0, zone.value!!)
                // A zone whose subzones is null shows only its own row.
                adapter.entities.addAll(it?.subzones ?: ArrayList())
                adapter.notifyDataSetChanged()
            })
    }

    private fun load(id: String) {
        // A cached zone is shown at once, and the network result replaces it when it arrives.
        val zoneCache = ZoneRepository.getZoneCache(id)
        if (zoneCache != null) {
            zone.postValue(zoneCache)
        }

        // A failed load shows its error and leaves whatever the cache posted.
        addDisposable(ZoneRepository.loadUserZone(id).subscribe({
            zone.postValue(it.zone)
        }, {
            toast(this, it.message)
        }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, leave this level open.
        if (requestCode == REQUEST_CODE_SUB_LIST && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        } else if (requestCode == REQUEST_CODE_DEVICE && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}

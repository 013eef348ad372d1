/*
 * Lets the user pick a device category within one zone while building an automation condition,
 * then hands off to a device list for that category. The zone arrives through intent extras, both
 * as id and name and as serialized JSON. Devices load from the network at creation (and again on a
 * resume that finds no cache after that load answered) and from the repository cache on every
 * resume, and both paths feed one LiveData that refills the category adapter. A successful pick
 * in the device list is passed back to this screen's caller, and this screen then finishes.
 */
package cn.evmerix.eide.ui.auto.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.auto.AutoConditionType
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.ui.device.DeviceCategoryAdapter

import io.reactivex.disposables.Disposable

class AutoDeviceCategoryActivity : BaseHeadActivity() {
    /**
     * Tags the device list launch, so onActivityResult forwards only that screen's result.
     */
    val REQUEST_CODE_DEVICE = 222

    val adapter = DeviceCategoryAdapter()
    /**
     * Maps each category key to its devices; the map's key order becomes the adapter's row order.
     */
    val devices = MutableLiveData<HashMap<String, ArrayList<Device>>>()
    // The last network load; it counts as disposed once it has answered.
    private var networkLoad: Disposable? = null

    lateinit var autoConditionType: AutoConditionType
    lateinit var zone: Zone

    companion object {
        fun getOpenIntent(context: Context, autoConditionType: AutoConditionType, zone: Zone): Intent {
            val intent = Intent(context, AutoDeviceCategoryActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("autoConditionType", autoConditionType)
            // The whole zone is stored as JSON so initData can rebuild it, while the loaders read
            // only the separate "id" extra.
            intent.putExtra("data", GsonUtil.objectToJson(zone))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_device_category)
        // initData must run before initHead and initView, because both read the lateinit
        // autoConditionType and zone and would throw if these were still unset.
        initData()
        initHead()
        initView()
    }

    override fun onResume() {
        super.onResume()
        loadFromCache()
    }

    /* load from cache*/
    private fun loadFromCache() {
        val zoneId = intent.getStringExtra("id")
        val deviceCache = ZoneRepository.getZoneDeviceCache(zoneId)
        // A null cache is still posted; the observer skips null, so the list keeps its rows and
        // the spinner stays until the network reply. If the load from onCreate has already
        // answered (it failed), the network is asked again.
        devices.postValue(deviceCache)
        if (deviceCache == null) {
            baseLoadingView.showLoading()
            if (networkLoad?.isDisposed == true) loadFromNetwork()
        }
    }

    /* load from network*/
    private fun loadFromNetwork() {
        val zoneId = intent.getStringExtra("id")
        addDisposable(ZoneRepository.loadUserZoneDevices(zoneId)
            .subscribe({
                devices.postValue(it)
                // The spinner is hidden on both success and failure, so a failed request never
                // leaves it showing.
                baseLoadingView.hideLoading()
            }, {
                toast(it.message)
                baseLoadingView.hideLoading()
            }).also { networkLoad = it })
    }

    private fun initData() {
        loadFromNetwork()

        autoConditionType = intent.getSerializableExtra("autoConditionType") as AutoConditionType
        zone = GsonUtil.jsonToBean(intent.getStringExtra("data"), Zone::class.java) as Zone
        // The observer is bound to this activity's lifecycle, so posts made while it is stopped
        // are delivered only when it is visible again.
        devices.observe(this, Observer {
            if (it != null) {
                adapter.entities = it
                // Passes the keys as a list so the adapter can look up a category by row position.
                adapter.keyList = it.keys.toList()
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = getString(R.string.please_choose) + zone.name + " " + getString(R.string.device)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.listener = (object : DeviceCategoryAdapter.Listener {
            override fun onClick(bean: ArrayList<Device>, type: String, position: Int) {
                startActivityForResult(AutoDeviceListActivity.getOpenIntent(
                    this@AutoDeviceCategoryActivity, zone, bean, autoConditionType), REQUEST_CODE_DEVICE)
            }

            override fun onLongClick(bean: ArrayList<Device>, type: String, position: Int) {
            }
        })
    }

    private fun initHead() {
        baseHeadView.showBackButton(View.OnClickListener { finish() })
        // Any condition type other than manual gets the automatic execution title.
        if (autoConditionType == AutoConditionType.manual) {
            baseHeadView.showTitle(getString(R.string.manual_execution))
        } else {
            baseHeadView.showTitle(getString(R.string.auto_execution))

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DEVICE && resultCode == Activity.RESULT_OK) {
            // Passes the chosen device data back unchanged, so the previous screen receives it
            // directly; a cancelled pick leaves this screen open.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}

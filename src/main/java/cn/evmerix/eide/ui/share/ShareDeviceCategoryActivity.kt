/*
 * First step of sharing: lists one zone's devices grouped by category and opens
 * ShareDeviceListActivity for the chosen group. The zone arrives through getOpenIntent as an id, a
 * name and JSON. The devices LiveData is fed both by a cache read on every resume and by a
 * network load started in onCreate (and again on a resume that finds no cache after it answered).
 * Its observer pushes the map and its keys into DeviceCategoryAdapter. When the list screen
 * returns RESULT_OK, this screen passes the result to its caller and closes.
 */
package cn.evmerix.eide.ui.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.ui.device.DeviceCategoryAdapter

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_share_device_category.*

class ShareDeviceCategoryActivity : BaseHeadActivity() {

    companion object {
        /**
         * The loaders read the "id" extra, and initData rebuilds the Zone from the "data" JSON.
         */
        fun getOpenIntent(context: Context, zone: Zone): Intent {
            val intent = Intent(context, ShareDeviceCategoryActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("data", GsonUtil.objectToJson(zone))
            return intent
        }
    }

    // Used to recognise the reply from ShareDeviceListActivity in onActivityResult.
    val REQUEST_CODE_DEVICE = 222

    lateinit var zone: Zone
    val adapter = DeviceCategoryAdapter()
    // Maps a category key to that category's devices. postValue lets both the cache read and the
    // network callback update it.
    val devices = MutableLiveData<HashMap<String, ArrayList<Device>>>()
    // The last network load; it counts as disposed once it has answered.
    private var networkLoad: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_device_category)
        initData()
        initHead()
        initView()
    }

    override fun onResume() {
        super.onResume()
        loadFromCache()
    }

    // Runs on every resume, so returning to this screen refreshes from the cache. A null cache
    // posts null, which the observer ignores, and the loading view stays up until the network load
    // hides it; if the load from onCreate has already answered (it failed), the network is asked
    // again.
    private fun loadFromCache() {
        val id = intent.getStringExtra("id")
        val map = ZoneRepository.getZoneDeviceCache(id)
        devices.postValue(map)
        if (map == null) {
            baseLoadingView.showLoading()
            if (networkLoad?.isDisposed == true) loadFromNetwork()
        }
    }

    // Both success and failure hide the loading view; a failure also shows the error message as a
    // toast.
    private fun loadFromNetwork() {
        val id = intent.getStringExtra("id")
        val disposable = ZoneRepository.loadUserZoneDevices(id)
            .subscribe({
                devices.postValue(it)
                baseLoadingView.hideLoading()
            }, {
                toast(this, it.message)
                baseLoadingView.hideLoading()
            })
        addDisposable(disposable)
        networkLoad = disposable
    }

    // The network load starts before the observer is attached. That is fine, because LiveData
    // delivers its latest value to a newly active observer.
    private fun initData() {
        loadFromNetwork()
        // The zone must be parsed here, because initView reads zone.name and the click handler
        // passes zone on.
        zone = GsonUtil.jsonToBean(intent.getStringExtra("data"), Zone::class.java) as Zone
        devices.observe(this, Observer {
            if (it != null) {
                adapter.entities = it
                // The key list comes from the HashMap, so the category order follows the map's
                // iteration order.
                adapter.keyList = it.keys.toList()
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun initView() {
        val message = String.format(getString(R.string.please_select_some_device), zone.name)
        findViewById<TextView>(R.id.tvTitle).text = message
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.listener = object : DeviceCategoryAdapter.Listener {

            // bean holds the devices of the tapped category.
            override fun onClick(bean: ArrayList<Device>, type: String, position: Int) {
                startActivityForResult(
                    ShareDeviceListActivity.getOpenIntent(this@ShareDeviceCategoryActivity, zone, bean),
                    REQUEST_CODE_DEVICE
                )
            }

            override fun onLongClick(bean: ArrayList<Device>, type: String, position: Int) {

            }
        }
    }

    private fun initHead() {
        baseHeadView.showBackButton { finish() }
        baseHeadView.showTitle(getString(R.string.share))
    }

    // Only a RESULT_OK reply to REQUEST_CODE_DEVICE passes its data unchanged to this activity's
    // caller and closes this screen. Any other result keeps the category list open.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DEVICE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }
}

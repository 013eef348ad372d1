/*
 * Shows a zone and its direct subzones as a list for choosing what to share, with the zone id
 * taken from the "id" extra. load posts a cached zone at once and then the network copy into the
 * zone LiveData, and each post rebuilds the adapter with the zone itself first and its subzones
 * after it. Tapping row 0 or a subzone without children opens ShareDeviceCategoryActivity. A
 * subzone with children opens another instance of this screen instead. Any OK result with data
 * from either child is passed back up as this screen's result before it finishes, so a chain of
 * nested lists closes level by level.
 */
package cn.evmerix.eide.ui.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.ui.zone.list.ZoneListAdapter
import kotlinx.android.synthetic.main.activity_share_zone_list.*

class ShareZoneListActivity : BaseHeadActivity() {

    // Both the cache post and the network post land here, so the list can be rebuilt twice for one
    // load.
    val zone = MutableLiveData<Zone>()
    val adapter = ZoneListAdapter()
    // These request codes tell onActivityResult which kind of child returned.
    val REQUEST_CODE_DEVICE = 122
    val REQUEST_CODE_SUB_LIST = 111

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_zone_list)
        // Values arrive through postValue and only reach active observers, so the observer fires
        // after onCreate, by which time initView has attached the adapter.
        initData()
        initHead()
        initView()
        DataCenter.refreshShareData()
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.share))
        val id = intent.getStringExtra("id")
        // A match with the main zone marks the top of the chain, so the left button reads cancel;
        // nested levels get a back button instead.
        if (id == DataCenter.mainZone.id) {
            baseHeadView.showHeadLeftButton(
                getString(R.string.cancel),
                View.OnClickListener { finish() })
        } else {
            baseHeadView.showBackButton(View.OnClickListener { finish() })
        }
    }

    private fun initView() {
        // Only the presence of the extra matters, not its value.
        if (intent.hasExtra("showShareDevices")) {
            csShareDevices.visibility = View.VISIBLE
        }else{
            csShareDevices.visibility = View.GONE
        }
        btnItem.setOnClickListener {
            startActivity(Intent(this, ShareToMeDeviceCategoryActivity::class.java))
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.listener = object : ZoneListAdapter.Listener {
            override fun onLongClick(bean: Zone, position: Int) {

            }

            override fun onClick(bean: Zone, position: Int) {
                // Position 0 is always the current zone itself, because of how initData fills the
                // adapter, so tapping it picks the whole zone instead of drilling in.
                if (position == 0) {
                    startActivityForResult(ShareDeviceCategoryActivity.getOpenIntent(this@ShareZoneListActivity, bean), REQUEST_CODE_DEVICE)
                } else {
                    // A subzone that has children opens a deeper list; a leaf goes straight to
                    // device selection.
                    if (bean.childZonesSize > 0) {
                        startActivityForResult(
                            ShareZoneListActivity.getOpenIntent(
                                this@ShareZoneListActivity,
                                bean.id!!
                            ), REQUEST_CODE_SUB_LIST
                        )
                    } else {
                        startActivityForResult(ShareDeviceCategoryActivity.getOpenIntent(this@ShareZoneListActivity, bean), REQUEST_CODE_DEVICE)
                    }
                }
            }
        }
    }

    private fun setResultAndFinish(zone: Zone) {
        val intent = Intent()
        intent.putExtra("data", GsonUtil.objectToJson(zone))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initData() {
        val id = intent.getStringExtra("id")
        load(id)
        zone.observe(this, Observer {
            // For a zone with 3 subzones this gives 4 rows: the zone at 0 and its subzones at 1 to
            // 3. Null subzones leave just the one row.
            adapter.entities.clear()
            adapter.entities.add(0, this@ShareZoneListActivity.zone.value!!)
            adapter.entities.addAll(it?.subzones ?: ArrayList())
            adapter.notifyDataSetChanged()
        })
    }

    private fun load(id: String) {
        // The cache fills the list without waiting for the network. The error handler does
        // nothing, so on failure the list keeps the cached zone or stays empty.
        val cache = ZoneRepository.getZoneCache(id)
        if (cache != null) {
            zone.postValue(cache)
        }
        addDisposable(
            ZoneRepository.loadUserZone(id)
                .subscribe({ zoneDto -> zone.postValue(zoneDto.zone) }, {
                })
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The child's data is forwarded unchanged, so the choice made on the deepest screen
        // reaches whoever opened the top one. A non-OK result or null data keeps this screen open.
        if (requestCode == REQUEST_CODE_SUB_LIST && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        } else if (requestCode == REQUEST_CODE_DEVICE && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    companion object {
        /**
         * No "showShareDevices" extra is added here, so screens opened this way hide
         * csShareDevices.
         */
        fun getOpenIntent(context: Context, id: String): Intent {
            val intent = Intent(context, ShareZoneListActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }

}

/*
 * Lets the user pick a zone by walking down a zone tree, with one instance of this screen per
 * level. Each instance reads the "id" extra and loads that zone, first from cache and then from
 * the repository, and posts it to LiveData. The observer fills the adapter with the zone's
 * subzones and shows the zone's own name as the current choice. Tapping a leaf or the current row
 * returns that zone as JSON under "data". Tapping a zone with children opens another instance for
 * result, and each successful child result is passed up unchanged, so the whole stack closes with
 * the chosen zone.
 */
package cn.evmerix.eide.ui.zone.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R

import kotlinx.android.synthetic.main.activity_select_zone.*

class ZoneSelectActivity : BaseHeadActivity() {

    val REQUEST_CODE_SUB_LIST = 111

    val zone = MutableLiveData<Zone>()
    val adapter = ZoneListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_zone)
        initHead()
        initView()
        initData()
    }

    private fun initHead() {
        getBaseHeadView().showTitle(getString(R.string.please_select_the_area))
        // The top level shows a cancel button, sub levels a back button
        if (DataCenter.mainZone.id == intent.getStringExtra("id")) {
            getBaseHeadView().showHeadLeftButton(getString(R.string.cancel)) {
                finish()
            }
        }else{
            getBaseHeadView().showBackButton {finish()}
        }
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = this.adapter

        adapter.listener = object : ZoneListAdapter.Listener {
            override fun onClick(bean: Zone, position: Int) {
                // A zone with children opens a deeper level; bean.id!! throws if such a zone has
                // no id.
                if (bean.childZonesSize > 0) {
                    startActivityForResult(
                        getOpenIntent(this@ZoneSelectActivity, bean.id!!),
                        REQUEST_CODE_SUB_LIST
                    )
                } else {
                    setResultAndFinish(bean)
                }
            }

            override fun onLongClick(bean: Zone, position: Int) {
            }

        }

        llCurrent.setOnClickListener {
            // A tap before any zone has been posted does nothing.
            zone.value?.let { setResultAndFinish(it) }
        }
    }

    private fun setResultAndFinish(zone: Zone) {
        val intent = Intent()
        // The opener reads the zone back from the "data" extra.
        intent.putExtra("data", GsonUtil.objectToJson(zone))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initData() {
        val id = intent.getStringExtra("id")
        load(id)

        zone.observe(this, Observer {
            adapter.entities.clear()
            // If the zone or its subzones are null, the list becomes empty.
            adapter.entities.addAll(it?.subzones ?: ArrayList())
            adapter.notifyDataSetChanged()

            tvCurrent.text = it?.name ?: ""
        })
    }

    private fun load(id: String) {

        // Cached data shows at once and the repository result replaces it later; errors are
        // ignored, so the cached or empty list stays.
        ZoneRepository.getZoneCache(id)?.also { zone.postValue(it) }

        addDisposable(
            ZoneRepository.loadUserZone(id)
                .subscribe(
                    { zone.postValue(it.zone) },
                    {}
                )
        )
    }

    companion object {
        fun getOpenIntent(context: Context, id: String) =
            Intent(context, ZoneSelectActivity::class.java).apply {
                putExtra("id", id)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SUB_LIST && resultCode == Activity.RESULT_OK) {
            // The child's intent is returned as-is, so the chosen zone moves up one level per
            // finish.
            setResult(Activity.RESULT_OK, data)
            finish()
        }

    }
}

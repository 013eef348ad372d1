/*
 * Shows one zone's name and icon above a list of its subzones, reloading it by the "id" extra on
 * every resume: a cached copy is posted first, then the network result. The zone LiveData is the
 * single source for the header and list. Long-press offers edit or delete, a tap opens another
 * instance of this screen for the tapped subzone, and the add button opens the add screen. Add or
 * edit results trigger a reload and are passed on as RESULT_OK to whoever opened this screen.
 */
package cn.evmerix.eide.ui.zone.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.data.rx.zone.ZoneDeleteRequest
import cn.evmerix.data.rx.zone.ZoneRepository
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.zone.add.ZoneAddActivity

import io.reactivex.functions.Consumer

class ZoneListActivity : BaseHeadActivity() {

    val adapter = ZoneListAdapter()
    /**
     * Both request codes are handled the same way in onActivityResult: reload, then report
     * RESULT_OK.
     */
    val REQUEST_CODE_ADD = 123
    val REQUEST_CODE_EDIT = 124

    companion object {
        /**
         * Also stores the zone as JSON under "data", but this activity only ever reads "id".
         */
        fun getOpenIntent(context: Context, zone: Zone): Intent {
            val intent = Intent(context, ZoneListActivity::class.java)
            intent.putExtra("data", GsonUtil.objectToJson(zone))
            intent.putExtra("id", zone.id)
            return intent
        }

        fun getOpenIntent(context: Context, id: String): Intent {
            val intent = Intent(context, ZoneListActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zone_list)
        initHead()
        initView()
        initData()
    }

    val zone = MutableLiveData<Zone>()

    private fun initData() {
        // Bound to the activity lifecycle, so values posted while stopped are applied only once it
        // is started again.
        zone.observe(this, Observer {
            adapter.entities.clear()
            // A null zone or null subzones gives an empty list, and a missing icon falls back to
            // "ic_home".
            adapter.entities.addAll(it?.subzones ?: arrayListOf())
            adapter.notifyDataSetChanged()

            findViewById<TextView>(R.id.tvCurrent).text = it?.name ?: ""
            ZoneHelper.loadImageIcon(findViewById(R.id.ivCurrent), it?.icon ?: "ic_home")
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the screen after returning from a child zone or the
        // add screen; load throws if the "id" extra is absent.
        val id = intent.getStringExtra("id")
        load(id)
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.listener = object : ZoneListAdapter.Listener {
            override fun onLongClick(bean: Zone, position: Int) {
                AlertDialog.Builder(this@ZoneListActivity)
                    .setTitle(getString(R.string.please_choose))
                    .setItems(arrayOf(getString(R.string.edit), getString(R.string.delete))) { di, i ->
                        if (i == 0) {
                            // Requires zone to hold a value already; the current zone is passed
                            // along with the zone being edited.
                            startActivityForResult(
                                ZoneAddActivity.getEditIntent(
                                    this@ZoneListActivity,
                                    bean,
                                    zone.value!!
                                ),
                                REQUEST_CODE_EDIT
                            )
                        } else {
                            attemptDelete(bean, position)
                        }
                        di.dismiss()
                    }
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show()
            }

            // Opens a new instance of this screen for the tapped zone, so navigation into nested
            // zones builds up a back stack.
            override fun onClick(bean: Zone, position: Int) {
                if (bean.childZonesSize > 0) {
                    startActivity(getOpenIntent(this@ZoneListActivity, bean))
                } else {
                    startActivity(getOpenIntent(this@ZoneListActivity, bean))
                }

            }
        }

        zone.let {
            findViewById<LinearLayout>(R.id.llCurrent).setOnClickListener {
            }
            findViewById<ImageButton>(R.id.ibtAdd).setOnClickListener {
                // The current zone is handed to the add screen, which is the zone the new entry is
                // added under; before any zone has been posted the tap does nothing.
                zone.value?.let { startActivityForResult(ZoneAddActivity.getAddIntent(this, it), REQUEST_CODE_ADD) }
            }
        }
    }

    private fun attemptDelete(bean: Zone, position: Int) {
        AlertDialog.Builder(this@ZoneListActivity)
            .setTitle(getString(R.string.prompt))
            .setMessage(String.format(getString(R.string.sure_delete_some), bean.name))
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.sure)) { di, i ->
                showProgressDialog(
                    ZoneRepository.deleteZone(ZoneDeleteRequest(bean.id))
                        .subscribe(Consumer {
                            // The row is removed locally for instant feedback before the reload.
                            // For example, deleting row 2 of 5 rebinds rows 2 to 4, so their click
                            // listeners capture the new positions.
                            adapter.entities.removeAt(position)
                            adapter.notifyItemRemoved(position)
                            adapter.notifyItemRangeChanged(position, adapter.itemCount)
                            dismissProgressDialog()
                            // Requires zone to hold a value with a non-null id.
                            load(zone.value!!.id!!)
                        }, Consumer {
                            toast(this@ZoneListActivity, it.message)
                            dismissProgressDialog()
                        }),
                    getString(R.string.posting)
                )
            }.show()
    }

    private fun initHead() {
        getBaseHeadView().showBackButton(View.OnClickListener { finish() })
        getBaseHeadView().showTitle(getString(R.string.area_management))
    }

    private fun load(id: String?) {
        // Any cached copy is shown at once, and the network result replaces it later. Load errors
        // are ignored, so the last posted value stays on screen. postValue is used because the
        // subscription may deliver on another thread.
        ZoneRepository.getZoneCache(id!!)?.let { zone.postValue(it) }
        addDisposable(ZoneRepository.loadUserZone(id)
            .subscribe(Consumer {
                zone.postValue(it.zone)
            }, Consumer {
            }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ADD && resultCode == Activity.RESULT_OK) {
            load(zone.value!!.id!!)
            // This passes the change on to a parent instance of this screen or another caller
            // waiting for a result.
            setResult(Activity.RESULT_OK)
        } else if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            load(zone.value!!.id!!)
            setResult(Activity.RESULT_OK)
        }
    }
}

/*
 * Shows one automation's action list so the user can add device actions, delete actions and then
 * save. The AutoDetail and Zone arrive as JSON extras and the detail is kept in a MutableLiveData
 * whose observer rebinds the adapter. Additions come back from the device picker through
 * onActivityResult, and deletions come from a long-click confirmation dialog. Both change the
 * actions list in place and post the same object again so the list redraws. The Done button sends
 * an automation without an id to the creation screen and saves one that has an id.
 */
package cn.evmerix.eide.ui.auto.detail

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.auto.AutoAction
import cn.evmerix.data.rx.auto.AutoActionData
import cn.evmerix.data.rx.auto.AutoActionType
import cn.evmerix.data.rx.auto.AutoConditionType
import cn.evmerix.data.rx.auto.AutoDetail
import cn.evmerix.data.rx.auto.AutoRepository
import cn.evmerix.data.rx.device.DeviceFunction
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.auto.create.CreateAutoActivity
import cn.evmerix.eide.ui.auto.detail.adapter.AutoManualDetailAdapter
import cn.evmerix.eide.ui.auto.device.AutoDeviceZoneActivity

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_auto_manual_detail.*

/**
 * 手动执行自动化详情(需要手动执行的和用来修改修改自动化的)
 */
class AutoManualDetailActivity : BaseHeadActivity() {

    companion object {
        /**
         * Both objects are turned into JSON strings with Gson under the keys "autoDetail" and
         * "zone", which initData reads back by the same keys.
         */
        fun getOpenIntent(context: Context, autoDetail: AutoDetail, zone: Zone): Intent {
            val intent = Intent(context, AutoManualDetailActivity::class.java)
            intent.putExtra("autoDetail", GsonUtil.objectToJson(autoDetail))
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            return intent
        }
    }


    // These codes let onActivityResult tell the device picker's result apart from the creation
    // screen's result.
    val REQUEST_CODE_ADD_DEVICE = 123
    val REQUEST_CODE_CREATE = 124
    // Holds the automation being edited; changes happen in place and the same instance is posted
    // again to notify the observer.
    val autoDetail = MutableLiveData<AutoDetail>()
    val adapter = AutoManualDetailAdapter()
    // Set in initData and passed on to the creation screen when a new automation is finished.
    lateinit var zone: Zone


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView (R.layout.activity_auto_manual_detail)
        initHead()
        initView()
        initData()
    }

    private fun initData() {
        // This expects both extras written by getOpenIntent, and the casts to non-null types fail
        // if either one is missing.
        val detail = GsonUtil.jsonToBean(intent.getStringExtra("autoDetail"), AutoDetail::class.java) as AutoDetail
        this.zone = (GsonUtil.jsonToBean(intent.getStringExtra("zone"), Zone::class.java) as Zone)
        // postValue delivers the value later on the main thread, so the observer registered just
        // below still gets this first value.
        this.autoDetail.postValue(detail)

        this.autoDetail.observe(this, Observer {
            // The `!!` relies on every posted value being non-null, which holds because only the
            // parsed detail or its current value is ever posted.
            adapter.autoDetail = it!!
            adapter.notifyDataSetChanged()
        })
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager (this)
        recyclerView.adapter = adapter
        adapter.listener = (object : AutoManualDetailAdapter.Listener {
            override fun onLongClick(bean: AutoAction, position: Int) {
                attemptDeleteAction(bean, position)
            }

            override fun onClick(bean: AutoAction, position: Int) {
            }
        })

        findViewById<ImageButton>(R.id.ibtAdd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the device picker for a manual condition in the main zone; its answer
                // returns as REQUEST_CODE_ADD_DEVICE.
                startActivityForResult (
                    AutoDeviceZoneActivity.getOpenIntent (
                        this@AutoManualDetailActivity,
                        AutoConditionType.manual,
                        DataCenter.mainZone.id!!
                    ),
                    REQUEST_CODE_ADD_DEVICE
                )
            }
        })
    }

    private fun attemptDeleteAction(bean: AutoAction, position: Int) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.prompt))
            .setMessage(getString(R.string.delete_the_action))
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.sure), object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    // This removes by adapter position, so the position must match an index in
                    // actions; if actions is null, nothing is removed.
                    this@AutoManualDetailActivity.autoDetail.value?.actions?.removeAt(position)
                    // Posting the same instance again still notifies the observer, because
                    // LiveData dispatches every posted value whether or not it changed.
                    this@AutoManualDetailActivity.autoDetail.postValue(this@AutoManualDetailActivity.autoDetail.value)
                }
            })
            .show()
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.manual_execution))
        baseHeadView.showBackButton(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        baseHeadView.showHeadRightButton(getString(R.string.done), object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A null id means the automation has no server record yet, so it goes to the
                // creation screen with the current detail and zone instead of being updated.
                if (this@AutoManualDetailActivity.autoDetail.value?.id == null) {
                    //新增
                    startActivityForResult(
                        CreateAutoActivity.getAddIntent(this@AutoManualDetailActivity, this@AutoManualDetailActivity.autoDetail.value!!, this@AutoManualDetailActivity.zone),
                        REQUEST_CODE_CREATE
                    )
                } else {
                    //修改
                    attemptSave()
                }
            }

        })
    }

    private fun attemptSave() {
        // Inside the trailing run block, this is the Disposable that subscribe returned, and it is
        // handed to showProgressDialog.
        AutoRepository.updateAutoDetail(this@AutoManualDetailActivity.autoDetail.value!!)
            .subscribe(object : Consumer<AutoDetail>{
                override fun accept(t: AutoDetail?) {
                    toast(this@AutoManualDetailActivity, t?.message)
                    dismissProgressDialog()
                    // RESULT_OK tells the calling screen that the update went through before this
                    // screen closes.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }, object : Consumer<Throwable> {
                override fun accept(t: Throwable?) {
                    toast(this@AutoManualDetailActivity,t?.message)
                    dismissProgressDialog()
                }
            })
            .run {
                showProgressDialog(this, getString(R.string.posting))
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the creation screen reports success, that result is passed back to this screen's
        // caller and this screen closes too.
        if ( resultCode ==  Activity.RESULT_OK &&  requestCode == REQUEST_CODE_CREATE) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        if ( resultCode == Activity.RESULT_OK &&  requestCode == REQUEST_CODE_ADD_DEVICE) {
            data?.let {
                // The picker returns zone, device and function as JSON extras, plus plain value
                // and valueName strings that default to empty when absent.
                val zone = GsonUtil.jsonToBean(it.getStringExtra("zone"), Zone::class.java) as Zone
                val device = GsonUtil.jsonToBean(it.getStringExtra("device"), Device::class.java) as Device
                val function = GsonUtil.jsonToBean(it.getStringExtra("function"), DeviceFunction::class.java) as DeviceFunction
                val value = it.getStringExtra("value") ?: ""
                val valueName = it.getStringExtra("valueName") ?: ""
                val actionData = AutoActionData.create (
                    device, function, value, valueName, ZoneHelper.getFunctionTypeName(function?.type ?: "")
                )
                val action = AutoAction(actionData, AutoActionType.device.name)
                // The new action is appended to the end of the list; if actions is null, nothing
                // is added, though the value is still posted.
                this.autoDetail.value?.actions?.add(action)
                this.autoDetail.postValue(this.autoDetail.value)
            }
        }
    }
}

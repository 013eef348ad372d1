/*
 * Lists the automation scenes of one zone and lets the user run, enable or disable, edit, delete
 * and add them. The zone arrives as intent extras built by getOpenIntent. A network load posts its
 * result to the autos LiveData, whose observer feeds the adapter. Running a scene sends it over
 * the websocket and starts a timeout in autoControlWaitHelper. A WsAutoStatusEvent with result 200
 * removes that wait; otherwise the timeout shows a failure and reloads. Add and edit screens are
 * started for a result, and any RESULT_OK from them triggers a reload.
 */
package cn.evmerix.eide.ui.auto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.helper.LanguageHelper
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.event.WsAutoStatusEvent
import cn.evmerix.data.rx.auto.AutoAction
import cn.evmerix.data.rx.auto.AutoActionData
import cn.evmerix.data.rx.auto.AutoConditionType
import cn.evmerix.data.rx.auto.AutoDetail
import cn.evmerix.data.rx.auto.AutoRepository
import cn.evmerix.data.rx.auto.EnableAuto
import cn.evmerix.data.rx.device.DeviceFunction
import cn.evmerix.data.rx.websocket.WebSocketHelper
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.DeviceControlWaitHelper
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.auto.detail.AutoDetailActivity
import cn.evmerix.eide.ui.auto.detail.AutoManualDetailActivity
import cn.evmerix.eide.ui.auto.device.AutoDeviceZoneActivity
import cn.evmerix.eide.ui.dialog.AddAutoDialog

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//接入手动 自动模式页面
class AutoListActivity : BaseHeadActivity() {

    /**
     * Restored from the "data" extra in initData; it is read only by click listeners and result
     * handlers, which all run after onCreate.
     */
    lateinit var zone: Zone
    /**
     * 延时等待
     */
    lateinit var autoControlWaitHelper: DeviceControlWaitHelper

    /**
     * 手动模式添加
     */
    val REQUEST_CODE_MANUAL_ADD = 123

    /**
     * 手动模式编辑
     */
    val REQUEST_CODE_MANUAL_EDIT = 120
    /**
     * 自动模式添加
     */
    val REQUEST_CODE_AUTO_DETAIL = 124

    /**
     * 自动模式编辑
     */
    val REQUEST_CODE_AUTO_EDIT = 126

    /**
     * A RESULT_OK returned for this request code reloads the list in onActivityResult.
     */
    val REQUEST_CODE_ADD = 222

    companion object {
        /**
         * The "id" extra drives loadFromNetwork, "name" becomes the header title, and "data"
         * carries the whole zone as JSON for initData to parse back.
         */
        fun getOpenIntent(context: Context, zone: Zone): Intent {
            val intent = Intent(context, AutoListActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("data", GsonUtil.objectToJson(zone))
            return intent
        }
    }

    val adapter = AutoListAdapter()
    /**
     * The network callback writes here with postValue. The observer is bound to this activity's
     * lifecycle, so it delivers updates only while the screen is active.
     */
    val autos = MutableLiveData<ArrayList<AutoDetail>>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_list)
        initHead()
        initView()
        initData()

        // The request from initData is already running. Both its success and its error callbacks
        // hide this loading view.
        baseLoadingView.showLoading()
        // The no-argument Handler binds to the main looper here. Timeout runnables therefore run
        // on the UI thread, where they can toast and reload.
        autoControlWaitHelper = DeviceControlWaitHelper(Handler())
    }

    /**
     * 执行自动模式后等待结果，超时提示失败并刷新
     */
    fun addControlCountDown(autoId: String) {

        val timeOutCallback = Runnable {
            toast(this@AutoListActivity, getString(R.string.execute_fail))
            loadFromNetwork()
        }
        // The wait is keyed by 0 plus the scene id, and onEvent removes it with the same pair.
        // Both values must match, or the timeout still fires.
        autoControlWaitHelper.add(0, autoId, timeOutCallback)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the wait helper together with the screen so its timeouts belong to this
        // activity's lifetime.
        autoControlWaitHelper.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接收自动模式执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WsAutoStatusEvent) {

        if (event.data.result != null) {
            val result = event.data.result
            // Only a 200 result clears the wait. Any other code, for example 500, leaves it
            // pending, so the timeout later reports failure and reloads.
            if (result != null && result == 200) {
                val automationIds = event.data.automationId
                // Only the first automation id in the event is matched. A null list yields an
                // empty key.
                val automationId = automationIds?.get(0)?:""
                autoControlWaitHelper.remove(0, automationId)
            }
        }

        // The message toast is independent of the result code. In an English UI the generic
        // success text replaces the server's message.
        if (event.data.message != null) {
            if (LanguageHelper.isEnglishLanguage(this)) {
                toast(this, getString(R.string.success))
            } else {
                toast(this, event.data.message)
            }
        }
    }

    private fun loadFromCache() {
        val id = intent.getStringExtra("id")
    }

    /**
     * 加载分区下的自动模式列表
     */
    private fun loadFromNetwork() {
        // This is the zone id placed by getOpenIntent.
        val id = intent.getStringExtra("id")
        val disposable = AutoRepository.loadZoneAuto(id)
                .subscribe(Consumer {
                    // A null automations list reaches the observer, which returns early, so the
                    // adapter keeps its old rows.
                    autos.postValue(it?.automations)
                    baseLoadingView.hideLoading()
                }, Consumer {
                    toast(this@AutoListActivity, it.message)
                    baseLoadingView.hideLoading()
                })
        // Registering the disposable lets the base activity dispose the request with the screen.
        addDisposable(disposable)

    }

    private fun initData() {
        loadFromNetwork()
        zone = GsonUtil.jsonToBean(intent.getStringExtra("data"), Zone::class.java) as Zone

        //监听自动模式列表数据
        autos.observe(this, Observer {
            it ?: return@Observer
            // The adapter's list is replaced wholesale and fully redrawn on each load.
            adapter.entities = it
            adapter.notifyDataSetChanged()
        })

        findViewById<ImageButton>(R.id.ibtAdd).setOnClickListener {
            val dialog = AddAutoDialog()
            dialog.setListener(object : AddAutoDialog.Listener {
                override fun onManual() {
                    // The manual flow first picks a device and function. Its result is handled
                    // under REQUEST_CODE_MANUAL_ADD, which builds the scene before opening the
                    // manual editor.
                    startActivityForResult(
                        AutoDeviceZoneActivity.getOpenIntent(
                            this@AutoListActivity,
                            AutoConditionType.manual,
                            DataCenter.mainZone.id!!
                        ), REQUEST_CODE_MANUAL_ADD
                    )
                }

                override fun onAuto() {
                    // The auto flow starts from a blank scene. A RESULT_OK from the editor reloads
                    // the list under REQUEST_CODE_AUTO_DETAIL.
                    val autoDetail = AutoDetail.createAuto()
                    startActivityForResult(
                        AutoDetailActivity.getOpenIntent(
                            this@AutoListActivity,
                            autoDetail,
                            zone
                        ), REQUEST_CODE_AUTO_DETAIL
                    )
                }
            })
            dialog.show(supportFragmentManager, "addDialog")
        }

    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.listener = (object : AutoListAdapter.Listener {

            /**
             * 启用或停用模式
             */
            override fun enable(bean: AutoDetail, position: Int) {

                // The request sends the inverted flag, and the local bean is flipped only in the
                // success callback. For example, enable=true sends false, then the bean becomes
                // false and just that row is redrawn.
                val disposable = AutoRepository.enableAuto(EnableAuto(bean.id!!, !bean.enable!!))
                    .subscribe(Consumer {
                        toast(this@AutoListActivity, it.message)
                        dismissProgressDialog()

                        bean.enable = !bean.enable!!
                        adapter.notifyItemChanged(position)

                    }, Consumer {
                        toast(this@AutoListActivity, it.message)
                        dismissProgressDialog()
                        // The bean is unchanged, so the redraw turns the tapped switch back.
                        adapter.notifyItemChanged(position)
                    })
                showProgressDialog(disposable, getString(R.string.posting))
            }

            override fun onClick(bean: AutoDetail, position: Int) {
                AlertDialog.Builder(this@AutoListActivity)
                        .setTitle(getString(R.string.prompt))
                        .setMessage(getString(R.string.manual_execution))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.sure)) { _, _ ->
                            //自动模式执行成功回调在Event里面
                            WebSocketHelper.actionAuto(bean.id)
                            // The outcome arrives later through onEvent. Starting the countdown
                            // here gives that event a wait to clear, and if no 200 result arrives,
                            // the timeout reports failure.
                            addControlCountDown(bean.id!!)
                        }
                        .show()

            }

            override fun onLongClick(bean: AutoDetail, position: Int) {
                AlertDialog.Builder(this@AutoListActivity)
                        .setTitle(getString(R.string.please_choose))
                        .setItems(arrayOf(getString(R.string.edit), getString(R.string.delete))) { dialog, which ->
                            if (which == 0) {
                                // The scene type decides which editor opens. Each editor returns
                                // under its own request code, and either code reloads the list on
                                // RESULT_OK.
                                if (bean.isManualType()) {
                                    startActivityForResult(AutoManualDetailActivity.getOpenIntent(this@AutoListActivity, bean, zone), REQUEST_CODE_MANUAL_EDIT)
                                } else {
                                    startActivityForResult(AutoDetailActivity.getOpenIntent(this@AutoListActivity, bean, zone), REQUEST_CODE_AUTO_EDIT)
                                }

                            } else if (which == 1) {
                                // Deleting asks for a second confirmation before any request is
                                // sent.
                                attemptDelete(bean, position)
                            }
                            dialog.dismiss()
                        }

                        .setNegativeButton(getString(R.string.cancel), null)
                        .show()
            }
        })
    }

    /**
     * 删除
     */
    fun attemptDelete(bean: AutoDetail?, position: Int) {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.prompt))
                .setMessage(getString(R.string.delete_the_auto))
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.sure)) { dialog, which ->
                    val disposable = AutoRepository.removeAutoDetail(bean?.id?:"")
                            .subscribe(Consumer {
                                toast(this@AutoListActivity, getString(R.string.success))
                                dismissProgressDialog()
                                // The result lets whatever started this screen know that a scene
                                // was removed.
                                setResult(Activity.RESULT_OK)
                                // The row is removed at the position captured when the long-press
                                // menu opened, then the whole list is redrawn.
                                adapter.entities?.removeAt(position)
                                adapter.notifyDataSetChanged()

                            }, Consumer {
                                dismissProgressDialog()
                            })
                    showProgressDialog(disposable, getString(R.string.posting))
                    // Besides driving the progress dialog, the disposable is registered with the
                    // activity for disposal.
                    addDisposable(disposable)
                }
                .show()
    }

    private fun initHead() {
        baseHeadView.showBackButton(View.OnClickListener { finish() })
        // The header title comes from the "name" extra set in getOpenIntent.
        baseHeadView.showTitle(intent.getStringExtra("name"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //接入手动模式返回，到达 手动模式编辑界面，列表添加成功
        if (requestCode == REQUEST_CODE_MANUAL_ADD && resultCode == Activity.RESULT_OK) {

            // The picker returns the device and function as JSON and the value and value label as
            // plain strings. A missing value or label becomes an empty string.
            val device: Device = GsonUtil.jsonToBean(data?.getStringExtra("device"), Device::class.java) as Device
            val deviceFunction: DeviceFunction = GsonUtil.jsonToBean(data?.getStringExtra("function"), DeviceFunction::class.java) as DeviceFunction
            val fValue: String = data?.getStringExtra("value") ?: ""
            // The new manual scene starts with a single device action built from the picked
            // device, function and value.
            val bean = AutoDetail.createManual()
            val actionData = AutoActionData.create(
                device,
                deviceFunction,
                fValue,
                data?.getStringExtra("valueName") ?: "",
                ZoneHelper.getFunctionTypeName(deviceFunction.type?:""))
            val action = AutoAction(actionData, cn.evmerix.data.rx.auto.AutoActionType.device.name)
            bean.actions?.add(action)

            // The new scene is opened in the manual editor under REQUEST_CODE_AUTO_DETAIL, so
            // saving it there reloads the list through the branch below.
            startActivityForResult(AutoManualDetailActivity.getOpenIntent(this, bean, zone), REQUEST_CODE_AUTO_DETAIL)
        }

        // The remaining request codes only reload the list when the other screen reports
        // RESULT_OK.
        if (requestCode == REQUEST_CODE_ADD && resultCode == Activity.RESULT_OK) {
            loadFromNetwork()
        }

        if (requestCode == REQUEST_CODE_AUTO_DETAIL && resultCode == Activity.RESULT_OK) {
            loadFromNetwork()
        }

        if (requestCode == REQUEST_CODE_MANUAL_EDIT && resultCode == Activity.RESULT_OK) {
            loadFromNetwork()
        }
        if (requestCode == REQUEST_CODE_AUTO_EDIT && resultCode == Activity.RESULT_OK) {
            loadFromNetwork()
        }
    }
}

/*
 * Shows one automation rule so the user can edit its actions, trigger conditions, condition
 * relation and repeat cycle, then save it or hand it on to the create flow. The rule arrives as
 * JSON in the launching intent and is held in the autoDetail LiveData, which is the single shared
 * state: every edit mutates that object in place and re-posts it, and one observer redraws both
 * lists and the labels. Additions come back from picker screens through onActivityResult, routed
 * by the request code constants. Deletions and delay or relation choices are made in dialogs on
 * this screen.
 */
package cn.evmerix.eide.ui.auto.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.auto.AutoAction
import cn.evmerix.data.rx.auto.AutoActionData
import cn.evmerix.data.rx.auto.AutoActionType
import cn.evmerix.data.rx.auto.AutoCondition
import cn.evmerix.data.rx.auto.AutoConditionType
import cn.evmerix.data.rx.auto.AutoCycle
import cn.evmerix.data.rx.auto.AutoDetail
import cn.evmerix.data.rx.auto.AutoRepository
import cn.evmerix.data.rx.device.DeviceFunction
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.DataCenter
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.auto.create.AutoDateTimeConditionActivity
import cn.evmerix.eide.ui.auto.create.AutoSunRiseActivity
import cn.evmerix.eide.ui.auto.create.AutoTimePeriodActivity
import cn.evmerix.eide.ui.auto.create.CreateAutoActivity
import cn.evmerix.eide.ui.auto.detail.adapter.AutoDetailConditionAdapter
import cn.evmerix.eide.ui.auto.detail.adapter.AutoManualDetailAdapter
import cn.evmerix.eide.ui.auto.device.AutoDeviceZoneActivity

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_auto_detail.*

class AutoDetailActivity : BaseHeadActivity() {
    // Each request code is distinct so that onActivityResult can tell which picker returned; two
    // equal codes would send one picker's result down the other's branch.
    val REQUEST_CODE_CREATE = 124
    val REQUEST_CODE_TIMES = 110
    val REQUEST_CODE_ADD_ACTION_DEVICE = 129
    val REQUEST_CODE_ADD_ACTION = 123
    val REQUEST_CODE_ADD_CONDITION_DEVICE = 125
    val REQUEST_CODE_ADD_CONDITION_DATE_TIME = 126
    val REQUEST_CODE_ADD_CONDITION_SUNRISE = 131
    val REQUEST_CODE_ADD_CONDITION_SUNSET = 130

    // Holds the rule being edited; everything else reads from here, and changes are made on the
    // held object itself and then re-posted so the observer in initData redraws.
    val autoDetail = MutableLiveData<AutoDetail>()

    // Set from the intent in initData, which onCreate runs before any click handler can fire, so
    // the Done button always sees it initialised.
    lateinit var zone: Zone
    val actionAdapter = AutoManualDetailAdapter()
    val conditionAdapter = AutoDetailConditionAdapter()

    companion object {
        // Packs both objects as JSON strings under "autoDetail" and "zone"; initData reads the
        // same keys back, so renaming one side breaks the other.
        fun getOpenIntent(
            context: Context,
            autoDetail: AutoDetail,
            zone: Zone
        ): Intent {
            val intent = Intent(context, AutoDetailActivity::class.java)
            intent.putExtra("autoDetail", GsonUtil.objectToJson(autoDetail))
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_detail)

        initHead()
        initView()
        initData()
    }

    private fun initHead() {
        baseHeadView.showTitle(getString(R.string.auto_execution))
        baseHeadView.showBackButton(View.OnClickListener {
            finish()
        })

        // A rule with no id has not been created on the server yet, so it goes to the create
        // screen with the current state; a rule that has an id is saved directly.
        baseHeadView.showHeadRightButton(getString(R.string.done), View.OnClickListener {
            if (autoDetail.value?.id == null) {
                startActivityForResult(
                    CreateAutoActivity.getAddIntent(
                        this,
                        autoDetail.value!!,
                        zone
                    ), REQUEST_CODE_CREATE
                )
            } else {
                attemptSave()
            }
        })
    }


    private fun initView() {
        recyclerViewAction.layoutManager = LinearLayoutManager(this)
        (recyclerViewAction.layoutManager as LinearLayoutManager).isAutoMeasureEnabled =
            true
        recyclerViewAction.adapter = actionAdapter
        actionAdapter.listener = (object : AutoManualDetailAdapter.Listener {
            override fun onLongClick(bean: AutoAction, position: Int) {
                attemptDeleteAction(bean, position)
            }

            override fun onClick(bean: AutoAction, position: Int) {

            }

        })

        recyclerViewCondition.layoutManager = LinearLayoutManager(this)
        (recyclerViewCondition.layoutManager as LinearLayoutManager).isAutoMeasureEnabled =
            true
        recyclerViewCondition.adapter = conditionAdapter
        conditionAdapter.listener = (object : AutoDetailConditionAdapter.Listener {
            override fun onLongClick(bean: AutoCondition, position: Int) {
                attemptDeleteCondition(bean, position)
            }

            override fun onClick(bean: AutoCondition, position: Int) {

            }

        })

        // Offers two kinds of action: a device action picked in another screen, or a delay chosen
        // from a list in this screen.
        btnAddAction.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle(
                    String.format(
                        getString(R.string.please_select_some),
                        getString(R.string.action)
                    )
                )
                .setItems(
                    arrayOf(
                        getString(R.string.device),
                        getString(R.string.delay)
                    )
                ) { di, i ->
                    when (i) {
                        // The device picker opens on the main zone from DataCenter; its result
                        // returns under REQUEST_CODE_ADD_ACTION_DEVICE.
                        0 -> startActivityForResult(
                            AutoDeviceZoneActivity.getOpenIntent(
                                this,
                                AutoConditionType.action,
                                DataCenter.getMainZone().id!!
                            ), REQUEST_CODE_ADD_ACTION_DEVICE
                        )
                        1 -> {
                            //延时
                            if (autoDetail.value?.actions == null || autoDetail.value!!.actions!!.size == 0 || (autoDetail.value!!.actions!!.last().type == null || autoDetail.value!!.actions!!.last().type!! == AutoActionType.delay.name)) {
                                toast(this, getString(R.string.please_add_device))
                            } else {
                                pickActionDelay()
                            }
                        }
                    }
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .show()

        }

        // A missing condition list counts as size 0.
        btnAddCondition.setOnClickListener {
            val size = if (autoDetail.value?.conditions == null) 0 else autoDetail.value?.conditions?.size!!
            // Exactly one existing condition means the next one is the second, so the user must
            // first choose how conditions combine. With 0 or 2 or more, the relation is either not
            // yet needed or already chosen, and the picker opens directly.
            if (size == 1) {
                //第二个条件就弹出关系
                showRelationDialog(false)
            } else {
                showPickConditionDialog()
            }
        }
        // Tapping the relation label only changes the relation and opens no condition picker.
        tvConditionLabel.setOnClickListener {
            showRelationDialog(true)
        }

        btnTime.setOnClickListener {
            val intent = Intent(this, AutoTimePeriodActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_TIMES)
        }
    }

    // The row is removed by its adapter position, which matches its index in conditions because
    // the adapter is filled from this same list.
    private fun attemptDeleteCondition(bean: AutoCondition, position: Int) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.prompt))
            .setMessage(getString(R.string.delete_the_condition))
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.sure)) { di, i ->
                autoDetail?.value?.conditions?.removeAt(position)
                autoDetail.postValue(autoDetail?.value)
            }
            .show()
    }

    // Removes the action at its list index, then re-posts so both lists redraw. Removing a device
    // action can leave a delay first in the list, since the delay check only runs when adding.
    private fun attemptDeleteAction(
        bean: AutoAction,
        position: Int
    ) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.prompt))
            .setMessage(getString(R.string.delete_the_action))
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.sure)) { di, i ->
                autoDetail?.value?.actions?.removeAt(position)
                autoDetail.postValue(autoDetail?.value)
            }
            .show()
    }

    // The dialog index picks the picker screen and its request code, and each code has its own
    // branch in onActivityResult. Sunrise and sunset share one screen, told apart by the string
    // passed in.
    private fun showPickConditionDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.please_select_condition))
            .setItems(
                arrayOf(
                    getString(R.string.device_function_condition),
                    getString(R.string.time_slot),
                    getString(R.string.sunrise),
                    getString(R.string.sunset)
                )
            ) { di, i ->
                when (i) {
                    0 -> startActivityForResult(
                        AutoDeviceZoneActivity.getOpenIntent(
                            this,
                            AutoConditionType.status,
                            DataCenter.getMainZone().id!!
                        ), REQUEST_CODE_ADD_CONDITION_DEVICE
                    )
                    1 -> startActivityForResult(
                        Intent(
                            this,
                            AutoDateTimeConditionActivity::class.java
                        ), REQUEST_CODE_ADD_CONDITION_DATE_TIME
                    )
                    2 -> startActivityForResult(
                        AutoSunRiseActivity.getOpenIntent(this, "sunrise"),
                        REQUEST_CODE_ADD_CONDITION_SUNRISE
                    )
                    3 -> startActivityForResult(
                        AutoSunRiseActivity.getOpenIntent(this, "sunset"),
                        REQUEST_CODE_ADD_CONDITION_SUNSET
                    )
                }
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    // Writes "and" for index 0 or "or" for index 1 into the rule; the observer maps these two
    // strings back to the label text. When onlySelect is false, the condition picker follows the
    // choice.
    private fun showRelationDialog(onlySelect: Boolean) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.add_condition))
            .setItems(
                arrayOf(
                    getString(R.string.satisfy_all_conditions),
                    getString(R.string.satisfy_any_conditions)
                )
            ) { di, index ->
                if (index == 0) {
                    autoDetail.value?.relation = "and"
                    autoDetail.postValue(autoDetail.value)
                    if (!onlySelect) {
                        showPickConditionDialog()
                    }
                } else if (index == 1) {
                    autoDetail.value?.relation = "or"
                    autoDetail.postValue(autoDetail.value)
                    if (!onlySelect) {
                        showPickConditionDialog()
                    }
                }
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    internal fun pickActionDelay() {
        // A LinkedHashMap keeps insertion order, so the dialog rows appear in this order, and the
        // tapped row index maps back to its key through the labels array.
        val values = LinkedHashMap<String, Long>()
        // "None" maps to 0, which the > 0 check below ignores, so choosing it adds nothing.
        values[getString(R.string.none)] = 0
        values["1 " + getString(R.string.second)] = 1
        values["2 " + getString(R.string.second)] = 2
        values["5 " + getString(R.string.second)] = 5
        values["15 " + getString(R.string.second)] = 15
        values["30 " + getString(R.string.second)] = 30
        values["60 " + getString(R.string.second)] = 60
        values["2 " + getString(R.string.minute)] = 120
        values["5 " + getString(R.string.minute)] = 300
        values["10 " + getString(R.string.minute)] = 600
        values["30 " + getString(R.string.minute)] = 1800
        values["1 " + getString(R.string.hour)] = 3600
        // Values are in seconds: 3 hours is 3600 * 3 = 10800, and 1 day is 3600 * 24 = 86400.
        values["3 " + getString(R.string.hour)] = 3600 * 3
        values["1 " + getString(R.string.day)] = 3600 * 24

        val labels = values.keys.toTypedArray()
        AlertDialog.Builder(this)
            .setTitle(
                String.format(
                    getString(R.string.please_select_some),
                    getString(R.string.delay_time)
                )
            )
            .setItems(labels) { di, i ->
                val timeSecond = if (values[labels[i]] == null) {
                    0L
                } else {
                    values[labels[i]]
                }
                if (timeSecond!! > 0) {
                    // The new delay action is appended at the end, right after the device action
                    // that the add-button check required to be last.
                    val bean = AutoAction(AutoActionData.createDelay(timeSecond), AutoActionType.delay.name)
                    autoDetail.value?.actions?.add(bean)
                    autoDetail.postValue(autoDetail.value)
                }
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    private fun initData() {
        // Both extras must hold JSON written by getOpenIntent; the casts fail if parsing gives
        // back no object.
        val automaticDetail =
            GsonUtil.jsonToBean(intent.getStringExtra("autoDetail"), AutoDetail::class.java) as AutoDetail
        zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"), Zone::class.java) as Zone

        // postValue delivers later on the main thread, so the observer registered just below still
        // receives this first value.
        autoDetail.postValue(automaticDetail)

        // Runs on every post, so each edit anywhere on the screen fully refreshes both adapters
        // and recomputes the cycle and relation text.
        autoDetail.observe(this, Observer { automaticDetail ->
            actionAdapter.autoDetail = automaticDetail!!
            actionAdapter.notifyDataSetChanged()

            conditionAdapter.autoDetail = automaticDetail
            conditionAdapter.notifyDataSetChanged()

            // With no cycle the times label keeps whatever text it already has.
            if (automaticDetail.cycle != null) {
                var timeDetail = ""
                // Known day keywords are appended in list order with no separator. Null entries
                // and unknown keywords add nothing.
                automaticDetail.cycle!!.types?.let {
                    it.forEach { type ->
                        if (type == null) {
                            return@forEach
                        }
                        when (type) {
                            "everyday" -> timeDetail += getString(R.string.every_day)
                            "monday" -> timeDetail += getString(R.string.Monday)
                            "tuesday" -> timeDetail += getString(R.string.Tuesday)
                            "wednesday" -> timeDetail += getString(R.string.Wednesday)
                            "thursday" -> timeDetail += getString(R.string.Thursday)
                            "friday" -> timeDetail += getString(R.string.Friday)
                            "saturday" -> timeDetail += getString(R.string.Saturday)
                            "sunday" -> timeDetail += getString(R.string.Sunday)
                            "workday" -> timeDetail += getString(R.string.Workday)
                            "holiday" -> timeDetail += getString(R.string.Holiday)
                            "weekend" -> timeDetail += getString(R.string.Weekend)
                        }
                    }
                }
                // A times value of 0 means run once. A positive value is put into the format
                // string, so times = 5 with types ["monday", "friday"] gives the Monday and Friday
                // labels followed by the formatted text for 5. Null or negative adds no suffix.
                if (automaticDetail.cycle?.times == 0) {
                    timeDetail += " " + getString(R.string.only_execute_once)
                } else if (automaticDetail.cycle?.times ?: 0 > 0) {
                    timeDetail += String.format(
                        getString(R.string.every_minute_execute_once),
                        automaticDetail.cycle?.times
                    )
                }
                tvTimesDetail.text = timeDetail
            }

            // Only "and" and "or" change the label; any other relation leaves the current text
            // unchanged.
            if (automaticDetail.relation == "and") {
                tvConditionLabel.text = getString(R.string.satisfy_all_conditions)
            } else if (automaticDetail.relation == "or") {
                tvConditionLabel.text = getString(R.string.satisfy_any_conditions)
            }

        })
    }

    // The subscription from updateAutoDetail is passed to showProgressDialog along with the
    // posting message. On success the screen returns RESULT_OK and closes. On failure only the
    // dialog is dismissed, so the user stays here with the edits intact and can press Done again.
    private fun attemptSave() {
        showProgressDialog(
            AutoRepository.updateAutoDetail(autoDetail.value!!)
                .subscribe(Consumer {
                    toast(this, getString(R.string.save_success))
                    dismissProgressDialog()
                    setResult(Activity.RESULT_OK)
                    finish()
                }, Consumer {
                    toast(this, getString(R.string.save_fail))
                    dismissProgressDialog()
                }), getString(R.string.posting)
        )
    }

    // Each branch requires its own request code and RESULT_OK, so a cancelled picker changes
    // nothing. Every branch that adds something appends to the matching list and re-posts the
    // rule.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The time screen returns the cycle as a list of day keywords under "types" and a count
        // under "times" (0 when absent). Together these replace any earlier cycle.
        if (requestCode == REQUEST_CODE_TIMES && resultCode == Activity.RESULT_OK && data != null) {
            //选择时间回调
            val types = data.getStringArrayListExtra("types")
            val times = data.getIntExtra("times", 0)
            val timesName = data.getStringExtra("timesName")

            val cycle = AutoCycle(times, types)
            autoDetail.value?.cycle = cycle
            autoDetail.postValue(autoDetail.value)

        } else if (requestCode == REQUEST_CODE_ADD_CONDITION_DEVICE && resultCode == Activity.RESULT_OK && data != null) {
            // The device picker returns zone, device and function as JSON strings. A missing value
            // or value name becomes an empty string, and a missing compare defaults to "equal".
            val zone = GsonUtil.jsonToBean(data.getStringExtra("zone"), Zone::class.java) as Zone
            val device = GsonUtil.jsonToBean(data.getStringExtra("device"), Device::class.java) as Device
            val function = GsonUtil.jsonToBean(data.getStringExtra("function"), DeviceFunction::class.java) as DeviceFunction
            val value = data.getStringExtra("value") ?: ""
            val name = data.getStringExtra("valueName") ?: ""
            val compare = if (data.hasExtra("compare")) {
                data.getStringExtra("compare")!!
            } else {
                "equal"
            }
            // The service type is derived from the function's type through ZoneHelper, with an
            // empty string passed when the type is null.
            val serviceType = ZoneHelper.getFunctionTypeName(function?.type ?: "")
            val autoCondition  = AutoCondition.getDeviceCondition(device, function, value, name, compare, serviceType)

            // If the rule has no condition list, the safe call skips the add and the new condition
            // is dropped. The same holds for actions in the branches below.
            autoDetail.value?.conditions?.add(autoCondition)

            autoDetail.postValue(autoDetail.value)

        } else if (requestCode == REQUEST_CODE_ADD_CONDITION_DATE_TIME && resultCode == Activity.RESULT_OK && data != null) {
            // All four extras are asserted non-null, so this branch depends on the date-time
            // screen always returning start and end times and dates.
            val startTime = data.getStringExtra("startTime")
            val endTime = data.getStringExtra("endTime")
            val startDate = data.getStringExtra("startDate")
            val endDate = data.getStringExtra("endDate")
            val autoCondition = AutoCondition.getDateTimeCondition(startTime!!, endTime!!, startDate!!, endDate!!)
            autoDetail.value?.conditions?.add(autoCondition)

            autoDetail.postValue(autoDetail.value)

        } else if (requestCode == REQUEST_CODE_ADD_ACTION_DEVICE && resultCode == Activity.RESULT_OK && data != null) {
            // Built the same way as a device condition, but with no zone or compare. The result is
            // wrapped as a device-type action.
            val device = GsonUtil.jsonToBean(data.getStringExtra("device"), Device::class.java) as Device
            val function = GsonUtil.jsonToBean(data.getStringExtra("function"), DeviceFunction::class.java) as DeviceFunction
            val name = data.getStringExtra("valueName")?:""
            val serviceType = ZoneHelper.getFunctionTypeName(function.type?:"")
            val value = data.getStringExtra("value")?:""
            val autoAction = AutoAction(AutoActionData.create(device, function, value, name, serviceType), AutoActionType.device.name)
            autoDetail.value?.actions?.add(autoAction)

            autoDetail.postValue(autoDetail.value)

        } else if (requestCode == REQUEST_CODE_CREATE && Activity.RESULT_OK == resultCode) {
            // The create screen has already stored the rule, so this screen passes RESULT_OK on to
            // its own caller and closes.
            setResult(Activity.RESULT_OK)
            finish()
        } else if ((requestCode == REQUEST_CODE_ADD_CONDITION_SUNRISE || requestCode == REQUEST_CODE_ADD_CONDITION_SUNSET) && Activity.RESULT_OK == resultCode) {
            // Sunrise and sunset results are read the same way: a delay defaulting to 0 and place
            // extras that are asserted non-null. The string under "type" is used as the city code.
            val delay = data!!.getIntExtra("delay", 0)
            val cityCode = data.getStringExtra("type")!!
            val cityName = data.getStringExtra("cityName")!!
            val provinceName = data.getStringExtra("provinceName")!!
            val name = data.getStringExtra("delayName")

            val autoCondition = AutoCondition.getSunCondition(cityCode, provinceName, cityName, delay)
            autoDetail.value?.conditions?.add(autoCondition)

            autoDetail.postValue(autoDetail.value)

        }
    }
}

/*
 * Lets the user choose a target value for one of a device's functions and returns it to the caller
 * as the activity result. Callers build the launch Intent with getOpenIntent. onCreate decodes
 * zone and device from JSON extras, shows the cached function list, then replaces it with the
 * network copy through the shared deviceFunctionDto LiveData. Tapping a function routes by
 * datatype to a bool, enum or numeric picker dialog. Each dialog returns value, valueName and the
 * JSON of function, zone and device before finishing, and numeric picks also carry a compare
 * keyword.
 */
package cn.evmerix.eide.ui.auto.device

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import biz.kasual.materialnumberpicker.MaterialNumberPicker

import cn.evmerix.base.base.BaseHeadActivity
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.auto.AutoConditionType
import cn.evmerix.data.rx.device.DeviceFunction
import cn.evmerix.data.rx.device.DeviceFunctionDto
import cn.evmerix.data.rx.device.DeviceRepository
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.R
import cn.evmerix.eide.extension.toast
import cn.evmerix.eide.helper.CommonHelper
import cn.evmerix.eide.helper.ZoneHelper
import cn.evmerix.eide.ui.auto.device.adapter.AutoDeviceFunctionAdapter

import kotlinx.android.synthetic.main.activity_auto_device_function_list.*

class AutoDeviceFunctionActivity : BaseHeadActivity() {
    val REQUEST_CODE_EDIT = 123

    lateinit var zone: Zone
    lateinit var device: Device

    /**
     * Filled only by the deviceFunctionDto observer registered in initData.
     */
    val adapter = AutoDeviceFunctionAdapter()
    /**
     * Both the cache read and the network response post into this, so whichever is delivered last
     * is what the list shows.
     */
    var deviceFunctionDto = MutableLiveData<DeviceFunctionDto>()

    //指令Number的名称列表
    val valueNames = HashMap<Int, String>()

    /**
     * The order matters: initView binds the adapter before initData starts observing, and initData
     * must set zone and device before loadFromNetwork reads device.id and device.modulesId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_device_function_list)
        initHead()
        initView()
        initData()
        loadFromNetwork()
    }

    private fun initData() {
        // The non-null casts throw if parsing yields null, so both extras must hold valid JSON.
        zone = GsonUtil.jsonToBean(intent.getStringExtra("zone"), Zone::class.java) as Zone
        device = GsonUtil.jsonToBean(intent.getStringExtra("device"), Device::class.java) as Device
        // This title is overwritten at the end of initData by the device type name.
        baseHeadView.showTitle(zone.name)

        deviceFunctionDto.observe(this, Observer {
            // Only a successful DTO replaces the entries, so a failed or null value leaves the
            // current list on screen. The cast requires functions to be an ArrayList at runtime.
            if (it?.isSuccess == true) {
                adapter.entities = it.functions as ArrayList
                adapter.notifyDataSetChanged()
            }
        })

        // An empty string is passed when the device has no type.
        baseHeadView.showTitle(ZoneHelper.getDeviceTypeName(device?.type ?: ""))
    }

    /**
     * The cached copy is posted first so the list can appear before the request completes.
     * postValue keeps only the latest pending value, so a fast network reply may replace the cache
     * before the cache is ever drawn.
     */
    private fun loadFromNetwork() {
        //加载数据缓存
        deviceFunctionDto.postValue(DeviceRepository.getDeviceFunctionCache(device.id.toString(), device.modulesId))

        //加载网络数据
        addDisposable(DeviceRepository.getDeviceFunction(device.id.toString(), device.modulesId)
                .subscribe({
                    deviceFunctionDto.postValue(it)
                }) {
                    // On failure the cached list stays visible and only the error message is
                    // shown.
                    toast(it.message)
                })
    }

    private fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.listener = (object : AutoDeviceFunctionAdapter.Listener {
            override fun onClick(bean: DeviceFunction, position: Int) {
                //判断function类型
                showFunctionValueDialog(bean)
            }

            // Long presses are accepted but do nothing.
            override fun onLongClick(bean: DeviceFunction, position: Int) {
            }
        })
    }

    /**
     * Numeric types and any unrecognised datatype both go to showCompareDialog. Only "enumerable"
     * and "bool" get their own dialogs.
     */
    private fun showFunctionValueDialog(function: DeviceFunction) {
        //三种主要的Function datatype
        when (function.datatype) {
            "enumerable" -> {
                showFunctionEnumValueDialog(function)
            }
            "bool" -> {
                showFunctionBoolDialog(function)
            }
            "byte", "uint", "sbyte" -> {
                showCompareDialog(function)
            }
            else -> showCompareDialog(function)
        }
    }

    /**
     * Index 0 maps to "true" and any other index to "false". No compare extra is sent for
     * booleans.
     */
    private fun showFunctionBoolDialog(function: DeviceFunction) {
        val list = arrayOf(getString(R.string.turn_on), getString(R.string.turn_off))
        // The -1 means nothing is preselected, so the callback runs only on a real tap.
        AlertDialog.Builder(this).setSingleChoiceItems(list, -1) { dialog, which ->
            //单选结果回调
            val i = Intent()
            if (which == 0) {
                i.putExtra("value", "true")
                i.putExtra("valueName", getString(R.string.turn_on))
            } else {
                i.putExtra("value", "false")
                i.putExtra("valueName", getString(R.string.turn_off))
            }
            i.putExtra("function", GsonUtil.objectToJson(function))
            i.putExtra("zone", GsonUtil.objectToJson(zone))
            i.putExtra("device", GsonUtil.objectToJson(device))
            setResult(Activity.RESULT_OK, i)
            finish()
        }.setTitle(getString(R.string.please_choose)).setNegativeButton(getString(R.string.cancel), null).show()
    }

    private fun showCompareDialog(function: DeviceFunction) {
        // The cast throws if the caller omitted autoConditionType. Action and manual conditions
        // skip the choice and send "equal". Every other type lets the user pick a comparison
        // first.
        when (intent.getSerializableExtra("autoConditionType") as AutoConditionType) {
            AutoConditionType.action, AutoConditionType.manual -> {
                //一键执行 或 手动执行 -> 默认选择Equal
                showFunctionUintDialog("equal", function)
            }
            else -> {
                //自动执行 -> 判断条件的大小、相等，所以需要选择条件
                val compareList = LinkedHashMap<String, String>()
                // LinkedHashMap keeps insertion order, so the tapped position which matches
                // keys.toList()[which]. That index maps the shown label back to its keyword.
                compareList[getString(R.string.equal)] = "equal"
                compareList[getString(R.string.unequal)] = "unequal"
                compareList[getString(R.string.greater)] = "greater"
                compareList[getString(R.string.greater_equal)] = "greaterEqual"
                compareList[getString(R.string.less)] = "less"
                compareList[getString(R.string.less_equal)] = "lessEqual"
                AlertDialog.Builder(this).setItems(compareList.keys.toTypedArray()) { dialog, which ->
                    showFunctionUintDialog(compareList[compareList.keys.toList()[which]] ?: "", function)
                }.setTitle(getString(R.string.please_choose)).setNegativeButton(getString(R.string.cancel), null).show()
            }
        }
    }

    private fun showFunctionUintDialog(compare: String, function: DeviceFunction) {
        // The picker counts slots from 0, so values are stored as offsets from minValue. For
        // example, min 16 and max 30 give slots 0..14, a current value of 20 opens on slot 4, and
        // slot 4 is returned as "20". Missing bounds or value fall back to 0.
        val maxValue = function.data?.max?.toInt() ?: 0
        val minValue = function.data?.min?.toInt() ?: 0
        // Clearing drops labels cached by an earlier dialog, so valueName always comes from this
        // function's formatter.
        valueNames.clear()

        val numberPicker = MaterialNumberPicker.Builder(this)
                .minValue(0)
                .maxValue(maxValue - minValue)
                .defaultValue((function.data?.value?.toInt() ?: 0) - minValue)
                .backgroundColor(Color.WHITE)
                .separatorColor(ContextCompat.getColor(this, R.color.colorAccent)!!)
                .textColor(Color.BLACK)
                .textSize(18f)
                .enableFocusability(false)
                .wrapSelectorWheel(false)
                .formatter(NumberPicker.Formatter {
                    // Each label is built from the real value, not the slot. "Percentage" becomes
                    // a % suffix and any other unit is appended verbatim, e.g. slot 4 with min 16
                    // shows "20%". The label is cached by slot for the result.
                    var label = "${minValue + it}"
                    //百分比单位单独处理
                    label = if (function.data?.unit == "Percentage") {
                        "$label%"
                    } else {
                        "$label${function.data?.unit ?: ""}"
                    }
                    valueNames[it] = label
                    label
                })
                .build()

        AlertDialog.Builder(this).setView(numberPicker).setTitle(getString(R.string.please_choose)).setNegativeButton(getString(R.string.cancel), null).setPositiveButton(getString(R.string.sure)) { _, _ ->
            //确认结果回调
            val i = Intent()
            i.putExtra("value", "${numberPicker.value + minValue}")
            // This is whatever the formatter last produced for the chosen slot, or an empty string
            // if that slot was never formatted.
            i.putExtra("valueName", valueNames[numberPicker.value] ?: "")
            i.putExtra("function", GsonUtil.objectToJson(function))
            i.putExtra("zone", GsonUtil.objectToJson(zone))
            i.putExtra("device", GsonUtil.objectToJson(device))
            i.putExtra("compare", compare)
            setResult(Activity.RESULT_OK, i)
            finish()
        }.show()

    }

    private fun showFunctionEnumValueDialog(function: DeviceFunction) {
        // optionTypes keeps the raw option types while optionNames holds the display names shown in
        // the dialog. Both are indexed like options.
        val optionTypes = arrayOfNulls<String>(function.data?.options?.size ?: 0)
        val optionNames = arrayOfNulls<String>(optionTypes.size)

        function.data?.options?.forEachIndexed { index, option ->
            optionTypes[index] = option.type
            optionNames[index] = CommonHelper.getFunctionOptionTypeName(option.type ?: "")
        }

        AlertDialog.Builder(this).setSingleChoiceItems(optionNames, -1) { _, which ->
            //单选结果回调
            val i = Intent()
            // The chosen index reads the option's value directly. A missing options list or value
            // turns into the text "null" through the string template.
            i.putExtra("value", "${function.data?.options?.get(which)?.value}")
            i.putExtra("valueName", optionNames[which])
            i.putExtra("function", GsonUtil.objectToJson(function))
            i.putExtra("zone", GsonUtil.objectToJson(zone))
            i.putExtra("device", GsonUtil.objectToJson(device))
            setResult(Activity.RESULT_OK, i)
            finish()
        }.setTitle(getString(R.string.please_choose)).setNegativeButton(getString(R.string.cancel), null).show()
    }

    private fun initHead() {
        // Finishing here never calls setResult, so the caller receives Activity.RESULT_CANCELED.
        baseHeadView.showBackButton(View.OnClickListener {
            finish()
        })
    }

    companion object {
        /**
         * Zone and device travel as JSON strings that initData parses back.
         */
        fun getOpenIntent(context: Context, zone: Zone, device: Device, autoConditionType: AutoConditionType): Intent {
            val intent = Intent(context, AutoDeviceFunctionActivity::class.java)
            intent.putExtra("id", zone.id)
            intent.putExtra("name", zone.name)
            intent.putExtra("zone", GsonUtil.objectToJson(zone))
            intent.putExtra("device", GsonUtil.objectToJson(device))
            // The enum is passed as Serializable so showCompareDialog can read it back with
            // getSerializableExtra.
            intent.putExtra("autoConditionType", autoConditionType)
            return intent
        }
    }
}

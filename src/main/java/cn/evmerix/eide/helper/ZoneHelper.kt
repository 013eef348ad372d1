/*
 * Turns device and function type identifiers into display names, groups a zone's devices by type,
 * and builds the one-line text of an automation condition or action from a JSON object. Two lookup
 * tables are parsed once from JSON literals when the companion object initializes. Both name
 * lookups skip the tables when LanguageHelper reports English and hand back the identifier
 * unchanged. getAutoFunctionText uses getFunctionTypeName for its leading word. categoryDevice
 * also writes the owning module id into every device it groups, so it changes its input.
 */
package cn.evmerix.eide.helper

import android.text.TextUtils
import android.widget.ImageView
import cn.evmerix.base.helper.LanguageHelper
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.zone.Device
import cn.evmerix.data.rx.zone.DeviceModule
import cn.evmerix.data.rx.zone.Zone
import cn.evmerix.eide.EideApplication
import cn.evmerix.eide.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class ZoneHelper {

    companion object {
        /**
         * JSON object literal whose keys are device type identifiers as found in Device.type and
         * whose values are the non-English display names; it is parsed into typeMap below.
         */
        val typeMapJson = "{\n" +
                "    \"Light\":\"灯光\",\n" +
                "    \"Curtain\":\"窗帘\",\n" +
                "    \"AirConditioner\":\"空调\",\n" +
                "    \"Music\":\"背景音乐\",\n" +
                "    \"Doorsensor\":\"门磁传感器\",\n" +
                "    \"MoveSensor\":\"人体移动传感器\",\n" +
                "    \"TemperatureSensor\":\"温度传感器\",\n" +
                "    \"HumiditySensor\":\"湿度传感器\",\n" +
                "    \"PM25Sensor\":\"PM2.5传感器\",\n" +
                "    \"VOCSensor\":\"VOC传感器\",\n" +
                "    \"CO2Sensor\":\"CO2传感器\",\n" +
                "    \"CoalGasSensor\":\"燃气传感器\",\n" +
                "    \"WaterOutSensor\":\"水浸传感器\",\n" +
                "    \"DoorLock\":\"门锁\",\n" +
                " " +
                "    \"kaiguan3\":\"开关\",\n" +
                "    \"Socket\":\"插座\",\n" +
                "    \"IlluminationSensor\":\"照度传感器\",\n" +
                "    \"TV\":\"电视\",\n" +
                "    \"Projector\":\"投影仪\",\n" +
                "    \"Switch\":\"开关\",\n" +
                "    \"Scene\":\"场景\",\n" +
                "    \"FloorHeat\":\"地暖\",\n" +
                "    \"ElectricMeter\":\"电表\",\n" +
                "    \"AirQualitySensor\":\"空气质量传感器\",\n" +
                "    \"YsCamera\":\"萤石摄像头\"\n" +
                "}"

        /**
         * The TypeToken keeps the generic HashMap type for Gson; if this literal failed to parse,
         * the first use of ZoneHelper would throw.
         */
        val typeMap: HashMap<String, String> = GsonUtil.gson.fromJson<HashMap<String, String>>(typeMapJson, object : TypeToken<HashMap<String, String>>() {}.type)
        val functionTypeMapJson = "{\n" +
                "    \"Switch\":\"开关\",\n" +
                "    \"CurrentIllumination\":\"照度\",\n" +
                "    \"CurrentTemperature\":\"当前温度\",\n" +
                "    \"HumanDetection\":\"人体移动\",\n" +
                "    \"Mode\":\"模式\",\n" +
                "    \"TargetTemperature\":\"目标温度\",\n" +
                "    \"WindSpeed\":\"风速\",\n" +
                "    \"OpenCloseStop\":\"开关停\",\n" +
                "    \"Brightness\":\"亮度\"\n" +
                "   \n" +
                "}"
        /**
         * Keyed by the "functionType" values that getAutoFunctionText reads from automation JSON.
         */
        val functionTypeMap: HashMap<String, String> = GsonUtil.gson.fromJson<HashMap<String, String>>(functionTypeMapJson, object : TypeToken<HashMap<String, String>>(){}.type)


        /**
         * getIdentifier looks the name up among this app's drawables and returns 0 when nothing
         * matches; a null name becomes "", which never matches. For example, "ic_light" resolves
         * to the id of drawable ic_light.
         */
        fun loadImageIcon(imageView: ImageView, imageName: String?) {
            imageView.setImageResource(imageView.resources.getIdentifier(imageName ?: "", "drawable", imageView.context.packageName))
        }

        /**
         * The language is checked on every call, so a language switch takes effect without
         * rebuilding the table; an unmapped type falls back to the raw identifier, so "Fan" stays
         * "Fan".
         */
        fun getDeviceTypeName(type: String): String {
            if (LanguageHelper.isEnglishLanguage(EideApplication.instance)) {
                return type
            }
            return typeMap[type] ?: type
        }

        fun getFunctionTypeName(type: String): String {
            if (LanguageHelper.isEnglishLanguage(EideApplication.instance)) {
                return type
            }
            return functionTypeMap[type] ?: type
        }

        /**
         * Each list keeps devices in the order they appear across modules and then categories;
         * duplicates are kept, and a category with a null device list adds nothing.
         */
        fun categoryDevice(list: List<DeviceModule>): HashMap<String, ArrayList<Device>> {
            val pairs: HashMap<String, ArrayList<Device>> = HashMap()

            list.forEach { deviceModule ->
                deviceModule.categories.forEach { category ->
                    category.devices?.forEach { device ->
                        device.modulesId = deviceModule.id
                        // Devices with a null type are grouped under the empty key.
                        val type = device.type ?: ""
                        // The list for a type is created the first time that type is seen.
                        if (!pairs.containsKey(type)) {
                            pairs[type] = arrayListOf()
                        }

                        pairs[type]?.add(device)
                    }
                }
            }

            return pairs
        }

        /**
         * "valueType" must be present, and "value" must be present unless "valueName" is used. A
         * missing "functionType" becomes "", which leaves a leading space. Example:
         * {"functionType":"TargetTemperature","valueType":"int","value":"26","compare":"greater"}
         * in English yields "TargetTemperature " + R.string.greater + " 26".
         */
        fun getAutoFunctionText(jsonObject: JsonObject): String {
            val functionType = if (jsonObject.has("functionType")) jsonObject["functionType"].asString else ""
            val valueType = jsonObject["valueType"].asString
            // Booleans are shown as the turn_on or turn_off string, never as true or false.
            var value = if (valueType == "bool") {
                if (jsonObject["value"].asBoolean)
                    EideApplication.instance.getString(R.string.turn_on)
                else
                    EideApplication.instance.getString(R.string.turn_off)
            } else {
                if (jsonObject.has("valueName")) {
                    if (LanguageHelper.isEnglishLanguage(EideApplication.instance)) {
                        // In English the raw value is shown when it is close, open or stop;
                        // otherwise "valueName" is used just as in other languages.
                        val name = jsonObject["value"].asString
                        if (name == "close" || name == "open" || name == "stop") {
                            name
                        } else {
                            jsonObject["valueName"].asString
                        }
                    } else {
                        jsonObject["valueName"].asString
                    }
                } else {
                    jsonObject["value"].asString
                }
            }

            // A comparison word is prefixed only for values that are neither bool nor enumerable
            // and carry "compare"; an unknown compare key gives an empty prefix and a double
            // space.
            if (valueType != "bool" && valueType != "enumerable" && jsonObject.has("compare")) {
                val compareMap: MutableMap<String, String> = LinkedHashMap()
                compareMap["equal"] = EideApplication.instance.getString(R.string.equal)
                compareMap["unequal"] = EideApplication.instance.getString(R.string.unequal)
                compareMap["greater"] = EideApplication.instance.getString(R.string.greater)
                compareMap["greaterEqual"] = EideApplication.instance.getString(R.string.greater_equal)
                compareMap["less"] = EideApplication.instance.getString(R.string.less)
                compareMap["lessEqual"] = EideApplication.instance.getString(R.string.less_equal)

                val compareText = compareMap[jsonObject["compare"].asString] ?: ""
                value = "$compareText $value"
            }
            return "${getFunctionTypeName(functionType)} $value"
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so either kind of zone id counts as
         * shared.
         */
        fun isShareZoneDevice(zone: Zone): Boolean {
            if (TextUtils.isEmpty(zone.id)) {
                return true
            }
            return false
        }
    }

}

/*
 * Builds automation trigger conditions: each factory sets type to the name of an AutoConditionType
 * constant and packs its arguments into a fresh JsonObject under fixed keys. Time-period and
 * sunrise/sunset conditions store their inputs as given. Device-status conditions copy device and
 * function fields and convert the compared value according to the function's datatype.
 */
package cn.evmerix.data.rx.auto

import cn.evmerix.data.rx.device.DeviceFunction
import cn.evmerix.data.rx.zone.Device
import com.google.gson.JsonObject

class AutoCondition {

    /**
     * Holds an AutoConditionType name such as "status"; the manual condition built by
     * AutoDetail.createManual leaves data null.
     */
    var type: String? = null

    var data: JsonObject? = null

    companion object {
        /**
         * Stores all four strings unchanged, with no parsing and no check that start comes before
         * end.
         */
        fun getDateTimeCondition(startTime: String, endTime: String, startDate: String, endDate: String): AutoCondition {
            val condition = AutoCondition()
            condition.type = AutoConditionType.timePeriod.name
            condition.data = JsonObject()
            condition.data!!.addProperty("startTime", startTime)
            condition.data!!.addProperty("endTime", endTime)
            condition.data!!.addProperty("startDate", startDate)
            condition.data!!.addProperty("endDate", endDate)
            return condition
        }

        /**
         * The type argument goes into data and is separate from the condition's own type, which
         * this method sets to sunriseOrSunset.
         */
        fun getSunCondition(type: String, provinceName: String, cityName: String, value: Int): AutoCondition {
            val condition = AutoCondition()
            condition.type = AutoConditionType.sunriseOrSunset.name
            condition.data = JsonObject()
            condition.data!!.addProperty("type", type)
            condition.data!!.addProperty("provinceName", provinceName)
            condition.data!!.addProperty("cityName", cityName)
            condition.data!!.addProperty("value", value)
            return condition
        }

        /**
         * Copies the device's identity and the function's metadata, then records the compare
         * string and the target value.
         */
        fun getDeviceCondition(device: Device, deviceFunction: DeviceFunction, value: String, valueName: String, compare: String, funcName: String): AutoCondition {
            val condition = AutoCondition()
            condition.type = AutoConditionType.status.name
            condition.data = JsonObject()
            condition.data!!.addProperty("moduleId", device.modulesId)
            condition.data!!.addProperty("deviceId", device.id)
            condition.data!!.addProperty("deviceName", device.name)
            condition.data!!.addProperty("showType", device.type)
            condition.data!!.addProperty("functionId", deviceFunction.id)
            condition.data!!.addProperty("functionType", deviceFunction.type)
            condition.data!!.addProperty("valueType", deviceFunction.datatype)
            condition.data!!.addProperty("valueName", valueName)
            condition.data!!.addProperty("compare", compare)
            // Uses the same conversion as AutoActionData.addFunction: "bool" yields true only for
            // "true", and any other datatype parses with toInt, so "25" becomes 25 and "25.5"
            // throws.
            when (deviceFunction.datatype) {
                "enumerable" -> {
                    condition.data!!.addProperty("value", value.toInt())
                }
                "bool" -> {
                    condition.data!!.addProperty("value", value == "true")
                }
                "uint" -> {
                    condition.data!!.addProperty("value", value.toInt())
                }
                "sbyte" -> {
                    condition.data!!.addProperty("value", value.toInt())
                }
                else -> {
                    condition.data!!.addProperty("value", value.toInt())
                }
            }
            return condition
        }
    }
}

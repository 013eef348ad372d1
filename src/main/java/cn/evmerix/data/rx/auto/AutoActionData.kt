/*
 * Describes one step of an automation: either a device step, which carries the target device's
 * fields and a list of function JSON objects, or a delay step, which holds only a pause length.
 * The companion factories fill in the fields, and addFunction appends further function entries to
 * a device step.
 */
package cn.evmerix.data.rx.auto

import cn.evmerix.data.rx.device.DeviceFunction
import cn.evmerix.data.rx.zone.Device
import com.google.gson.JsonObject

class AutoActionData {

    var deviceId: Int? = null

    var deviceName: String? = null

    var moduleId: String? = null

    var showType: String? = null

    var delaySecond: Long? = null

    /**
     * Starts as an empty list, but createDelay sets it to null, so calling addFunction on a delay
     * step builds the object and then adds nothing.
     */
    var functions: ArrayList<JsonObject>? = ArrayList()

    fun addFunction(deviceFunction: DeviceFunction, value: String, valueName: String, funcName: String) {
        val json = JsonObject()
        json.addProperty("functionId", deviceFunction.id)
        json.addProperty("valueType", deviceFunction.datatype)
        json.addProperty("functionType", deviceFunction.type)
        json.addProperty("valueName", valueName)
        json.addProperty("funcName", funcName)
        // Only "bool" stores a Boolean, and it is true just for the exact text "true". Every other
        // datatype stores value.toInt(), so "3" gives 3 and "on" throws NumberFormatException.
        when (deviceFunction.datatype) {
            "enumerable" -> {
                json.addProperty("value", value.toInt())
            }
            "bool" -> {
                json.addProperty("value", value == "true")
            }
            "uint" -> {
                json.addProperty("value", value.toInt())
            }
            "sbyte" -> {
                json.addProperty("value", value.toInt())
            }
            else -> {
                json.addProperty("value", value.toInt())
            }
        }
        functions?.add(json)
    }

    companion object {
        fun create(device: Device, deviceFunction: DeviceFunction, value: String, valueName: String, funcName: String): AutoActionData {
            val actionData = AutoActionData()
            actionData.moduleId = device.modulesId
            actionData.deviceId = device.id
            actionData.deviceName = device.name
            actionData.showType = device.type

            actionData.addFunction(deviceFunction, value, valueName, funcName)

            return actionData
        }

        fun createDelay(delaySecond: Long): AutoActionData {
            val actionData = AutoActionData()
            actionData.delaySecond = delaySecond
            actionData.functions = null
            return actionData
        }
    }

}

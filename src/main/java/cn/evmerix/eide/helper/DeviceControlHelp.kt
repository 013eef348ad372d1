/*
 * Sends one-off device control commands over the websocket. Every method wraps a single function
 * entry, tagged with a value type string, in a new DeviceFunctionWs for the given device and
 * module, then passes it to WebSocketHelper.controlDevice. Methods differ only in the tag and in
 * whether functionId arrives as text or as an Int, so the caller picks the one matching the
 * function's value type. No state is kept between calls.
 */
package cn.evmerix.eide.helper

import cn.evmerix.data.rx.websocket.BoolFunction
import cn.evmerix.data.rx.websocket.DeviceFunctionWs
import cn.evmerix.data.rx.websocket.Function
import cn.evmerix.data.rx.websocket.IntFunction
import cn.evmerix.data.rx.websocket.WebSocketHelper

class DeviceControlHelp{

    companion object{

        /**
         * functionId must be numeric text: toInt throws NumberFormatException for values such as
         * "a1" or an empty string, before anything is sent.
         */
        fun switch(moduleId:String,deviceId:String, functionId: String, value:Boolean) {
            val ws = DeviceFunctionWs(deviceId, ArrayList<Function>(),moduleId)
            ws.functions?.add(BoolFunction(functionId.toInt(),"bool",value))
            WebSocketHelper.controlDevice(ws)
        }

        /**
         * Follows the same path as switch, but the Int value goes out tagged "byte"; no range
         * check is done here.
         */
        fun brightness(moduleId:String,deviceId:String, functionId: String, value:Int) {
            val ws = DeviceFunctionWs(deviceId, ArrayList<Function>(),moduleId)
            ws.functions?.add(IntFunction(functionId.toInt(),"byte",value))
            WebSocketHelper.controlDevice(ws)
        }

        /**
         * Tagged "sbyte", so a negative target value such as -5 passes through unchanged.
         */
        fun TargetTemperature(moduleId:String,deviceId:String, functionId: String, value:Int) {
            val ws = DeviceFunctionWs(deviceId, ArrayList<Function>(),moduleId)
            ws.functions?.add(IntFunction(functionId.toInt(),"sbyte",value))
            WebSocketHelper.controlDevice(ws)
        }

        /**
         * Colour is passed as one Int tagged "uint"; packing the channels into it is left to the
         * caller.
         */
        fun ColorRGBW(moduleId:String,deviceId:String, functionId: String, value:Int) {
            val ws = DeviceFunctionWs(deviceId, ArrayList<Function>(),moduleId)
            ws.functions?.add(IntFunction(functionId.toInt(),"uint",value))
            WebSocketHelper.controlDevice(ws)
        }

        fun ColorTemperature(moduleId:String,deviceId:String, functionId: String, value:Int) {
            val ws = DeviceFunctionWs(deviceId, ArrayList<Function>(),moduleId)
            ws.functions?.add(IntFunction(functionId.toInt(),"ushort",value))
            WebSocketHelper.controlDevice(ws)
        }

        /**
         * OpenCloseStop, Mode and WindSpeed share the "enumerable" tag and identical bodies; only
         * the caller's value tells them apart.
         */
        fun OpenCloseStop(moduleId:String,deviceId:String, functionId: String, value:Int) {
            val ws = DeviceFunctionWs(deviceId, ArrayList<Function>(),moduleId)
            ws.functions?.add(IntFunction(functionId.toInt(),"enumerable",value))
            WebSocketHelper.controlDevice(ws)
        }

        fun Mode(moduleId:String,deviceId:String, functionId: String, value:Int) {
            val ws = DeviceFunctionWs(deviceId, ArrayList<Function>(),moduleId)
            ws.functions?.add(IntFunction(functionId.toInt(),"enumerable",value))
            WebSocketHelper.controlDevice(ws)
        }

        fun WindSpeed(moduleId:String,deviceId:String, functionId: String, value:Int) {
            val ws = DeviceFunctionWs(deviceId, ArrayList<Function>(),moduleId)
            ws.functions?.add(IntFunction(functionId.toInt(),"enumerable",value))
            WebSocketHelper.controlDevice(ws)
        }
        /**
         * 无data
         */
         fun noDataControl(moduleId:String,deviceId:String, functionId: Int) {
            // A command without a payload still carries an entry, tagged "Null" with value 0, and
            // functionId is an Int, so no parsing can fail.
            val ws = DeviceFunctionWs(deviceId, ArrayList<Function>(),moduleId)
            ws.functions?.add(IntFunction(functionId,"Null",0))
            WebSocketHelper.controlDevice(ws)
        }
        /**
         * Add
         */
        fun addSubtract(moduleId:String,deviceId:String, functionId: Int, value:Int) {
            // Sends the same "enumerable" entry as Mode, but takes an already numeric functionId.
            val ws = DeviceFunctionWs(deviceId, ArrayList<Function>(),moduleId)
            ws.functions?.add(IntFunction(functionId,"enumerable",value))
            WebSocketHelper.controlDevice(ws)
        }
        /**
         * PlayModel
         */
        fun playModel(moduleId:String,deviceId:String, functionId: Int, value:Int) {
            val ws = DeviceFunctionWs(deviceId, ArrayList<Function>(),moduleId)
            ws.functions?.add(IntFunction(functionId,"enumerable",value))
            WebSocketHelper.controlDevice(ws)
        }
        /**
         * Volume
         */
        fun volume(moduleId:String,deviceId:String, functionId: Int, value:Int) {
            // Reuses the "byte" tag from brightness, with an Int functionId.
            val ws = DeviceFunctionWs(deviceId, ArrayList<Function>(),moduleId)
            ws.functions?.add(IntFunction(functionId,"byte",value))
            WebSocketHelper.controlDevice(ws)
        }

    }

}

/*
 * Holds the device id, the module id and the function entries sent with them.
 */
package cn.evmerix.data.rx.websocket

data class DeviceFunctionWs(var deviceid: String?,
                            var functions: ArrayList<Function>?,
                            var moduleid: String?)

/*
 * Declares a single callback keyed by an Int device id and a String module id.
 */
package cn.evmerix.eide.helper

interface DeviceControlWaitInterface {

    fun addControlCountDown(deviceId:Int, modulesId:String)

}

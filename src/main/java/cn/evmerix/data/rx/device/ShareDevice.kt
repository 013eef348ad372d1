/*
 * Holds a shared device's identity, functions and type; only online is non-null.
 */
package cn.evmerix.data.rx.device

data class ShareDevice (
        val deviceId : Int?,
        val deviceName : String?,
        val functions : List<ShareDeviceFunction>?,
        val moduleId : String?,
        val type : String?,
        val online : Boolean
)

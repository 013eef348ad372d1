/*
 * One function of a shared device, and every one of its fields may be null.
 */
package cn.evmerix.data.rx.device

data class ShareDeviceFunction(
    val functionId : Int?,
    val functionType: String?,
    val value: String?,
    val valueType: String?
)

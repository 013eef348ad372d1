/*
 * One function of a device. Every field is nullable, so readers must check each one.
 */
package cn.evmerix.data.rx.device

data class DeviceFunction(
    val data: FunctionData?,
    val datatype: String?,
    val id: Int?,
    val name: String?,
    val permission: Set<String>?,
    val type: String?
)

/*
 * Request that changes a module device's properties; all three fields are required.
 */
package cn.evmerix.data.rx.device

data class DevicePropertyModifyRequest(
    val moduleId: String,
    val deviceId: Int,
    val properties: PropertiesModel

)

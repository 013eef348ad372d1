package cn.evmerix.data.rx.device

/**
 * Either id may be null.
 */
data class DeleteDeviceRequest(val deviceId: Int?, val moduleId: String?)

package cn.evmerix.data.rx.device

/**
 * Either id may be null; it is left out of nothing here.
 */
data class DeleteDeviceRequest(val deviceId: Int?, val moduleId: String?)

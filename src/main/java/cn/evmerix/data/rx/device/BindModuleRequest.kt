/*
 * Request body that binds a mac to a zoneid; either may be null.
 */
package cn.evmerix.data.rx.device

data class BindModuleRequest(val mac: String?, val zoneid: String?)

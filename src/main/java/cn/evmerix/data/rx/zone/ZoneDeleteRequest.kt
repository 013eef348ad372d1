/*
 * Request holding one zone id, which may be null and can be reassigned.
 */
package cn.evmerix.data.rx.zone

data class ZoneDeleteRequest(var id: String?)

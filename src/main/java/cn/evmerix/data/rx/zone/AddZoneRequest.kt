/*
 * Carries zone fields to send, with every field nullable and mutable.
 */
package cn.evmerix.data.rx.zone

data class AddZoneRequest(
    var id: String?,
    var icon: String?,
    var image: String?,
    var defaultImageUrl: String?,
    var name: String?,
    var parentid: String?
)

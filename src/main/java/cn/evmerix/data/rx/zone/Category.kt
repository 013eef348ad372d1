/*
 * Groups devices under one category, and the list itself may be null.
 */
package cn.evmerix.data.rx.zone

data class Category(
    val devices: List<Device>?
)

/*
 * Holds one menu entry: its title, image name, id and zone type.
 */
package cn.evmerix.eide.ui.dialog

data class ZoneMenuVo(val title: String, val imageName: String, val id: String, val type: ZoneType)

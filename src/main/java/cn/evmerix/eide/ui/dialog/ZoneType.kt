/*
 * Lists the kinds of entry a zone menu item can carry.
 */
package cn.evmerix.eide.ui.dialog

enum class ZoneType {

    myZone, auto, myDevice, openZone, backLastZone,share
}

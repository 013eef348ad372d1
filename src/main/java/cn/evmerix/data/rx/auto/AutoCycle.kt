/*
 * Repeat settings: a count and day-type strings such as "everyday".
 */
package cn.evmerix.data.rx.auto

data class AutoCycle(val times: Int?, val types: List<String>?)

/*
 * Request body that AutoRepository.enableAuto sends to set the enable flag for one id.
 */
package cn.evmerix.data.rx.auto

data class EnableAuto(val id: String, val enable: Boolean)

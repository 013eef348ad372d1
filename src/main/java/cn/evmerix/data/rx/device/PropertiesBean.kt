/*
 * Immutable record of a nullable integer deviceid plus name and zoneid strings.
 */
package cn.evmerix.data.rx.device

data class PropertiesBean(val deviceid: Int?, val name: String?, val zoneid: String?)

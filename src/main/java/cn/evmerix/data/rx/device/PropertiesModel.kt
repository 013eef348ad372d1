/*
 * Carries the same name and zoneid as PropertiesBean, but neither field can be null.
 */
package cn.evmerix.data.rx.device

data class PropertiesModel(val name: String, val zoneid: String){}

/*
 * Pairs a module id with a list of property beans; both may be null.
 */
package cn.evmerix.data.rx.device

data class UpdateDeviceInfoRequest (

        val moduleid: String?,

        val propertiesBeanList: List<PropertiesBean>?
)

/*
 * A device's function list, tagged with the deviceid and moduleid that DeviceRepository uses as
 * its cache key.
 */
package cn.evmerix.data.rx.device

import cn.evmerix.data.rx.apiBean.ApiBaseBean

class DeviceFunctionDto : ApiBaseBean() {
    lateinit var functions: MutableList<DeviceFunction>

    var deviceid: Int = 0
    lateinit var moduleid: String
}

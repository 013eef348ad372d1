/*
 * Extends ApiBaseBean with a device module list; reading modules before it is set throws.
 */
package cn.evmerix.data.rx.zone

import cn.evmerix.data.rx.apiBean.ApiBaseBean

class ZoneDevicesDto : ApiBaseBean() {
    lateinit var modules: List<DeviceModule>
}

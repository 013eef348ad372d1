/*
 * Result of binding a gateway, holding its modules; empty until filled.
 */
package cn.evmerix.data.rx.device

import cn.evmerix.data.rx.apiBean.ApiBaseBean

class BindGatewayModuleDto : ApiBaseBean() {
    var modules: MutableList<DeviceGatewayModule> = mutableListOf()
}

/*
 * Carries a nullable list of automations on top of ApiBaseBean.
 */
package cn.evmerix.data.rx.auto

import cn.evmerix.data.rx.apiBean.ApiBaseBean

class AutoListDto : ApiBaseBean() {
    var automations: ArrayList<AutoDetail>? = null
}

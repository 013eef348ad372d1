/*
 * Response to a version check: update details added on top of the base API response, all nullable.
 */
package cn.evmerix.data.rx.account

import cn.evmerix.data.rx.apiBean.ApiBaseBean

class Version : ApiBaseBean() {
    var forceUpdate: Boolean? = null
    var platform: String? = null
    var summary: String? = null
    var title: String? = null
    var updateUrl: String? = null
    var version: String? = null
}

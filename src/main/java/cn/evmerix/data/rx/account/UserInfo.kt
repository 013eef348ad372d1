/*
 * Holds a username and profile URL on top of ApiBaseBean.
 */
package cn.evmerix.data.rx.account

import cn.evmerix.data.rx.apiBean.ApiBaseBean

class UserInfo : ApiBaseBean() {
    var username: String? = null
    var profileUrl: String? = null  // 头像
}

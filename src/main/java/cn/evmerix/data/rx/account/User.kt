/*
 * Holds a user's identity, names, profile URL and auth token.
 */
package cn.evmerix.data.rx.account

import cn.evmerix.data.rx.apiBean.ApiBaseBean

/**
 * Every property starts null until set, and auth nests a Token.
 */
class User : ApiBaseBean() {
    var id: String? = null
    var username: String? = null
    var nickname: String? = null
    var profileUrl: String? = null
    var auth: Token? = null
}

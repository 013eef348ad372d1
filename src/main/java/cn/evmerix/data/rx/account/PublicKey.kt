/*
 * Adds a nullable publicKey string, unset by default, to the members inherited from ApiBaseBean.
 */
package cn.evmerix.data.rx.account

import cn.evmerix.data.rx.apiBean.ApiBaseBean

class PublicKey : ApiBaseBean() {
    var publicKey: String? = null
}

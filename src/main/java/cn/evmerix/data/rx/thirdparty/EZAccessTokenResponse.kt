/*
 * Token response bean; accessToken may be null while expireTime is always present.
 */
package cn.evmerix.data.rx.thirdparty

import cn.evmerix.data.rx.apiBean.ApiBaseBean

data class EZAccessTokenResponse (

    val accessToken: String?,

    val expireTime: Long
) : ApiBaseBean()

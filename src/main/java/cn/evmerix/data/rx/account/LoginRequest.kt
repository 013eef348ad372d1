package cn.evmerix.data.rx.account

/**
 * 描述：登录
 */

data class LoginRequest(val username: String?, val password: String?) {
}

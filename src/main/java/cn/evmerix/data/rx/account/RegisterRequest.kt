package cn.evmerix.data.rx.account

/**
 * 描述：注册
 */

data class RegisterRequest(var password: String?, val username: String?, val verifycode: String?) {
}

package cn.evmerix.data.rx.account

/**
 * 描述：找回密码请求
 */

data class FindPasswordRequest(var password: String?, val username: String?, val verifycode: String?) {
}

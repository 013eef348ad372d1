/*
 * Password-change request: the three password fields are reassignable, while username and
 * verifycode are fixed.
 */
package cn.evmerix.data.rx.account

data class ChangePasswordRequest(var confirmpwd: String?, var newpwd: String?, var originalpwd: String?, val username: String?, val verifycode: String?) {
}

/*
 * Pairs a token string with its type, both nullable.
 */
package cn.evmerix.data.rx.account

data class Token(val token: String?, val type: String?)

/*
 * Pairs a function id with its value, kept as a string beside its valuetype text.
 */
package cn.evmerix.data.rx.websocket

data class WxFunctionResult(
    val functionid: Int?,
    val value: String?,
    val valuetype: String?
)

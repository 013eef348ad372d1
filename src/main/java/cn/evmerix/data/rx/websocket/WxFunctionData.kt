/*
 * Holds one device's function values as a nullable list of WxFunctionResult entries.
 */
package cn.evmerix.data.rx.websocket

import java.util.ArrayList

data class WxFunctionData(
    val deviceid: Int?,
    val functions: ArrayList<WxFunctionResult>?,
    val moduleid: String?
)

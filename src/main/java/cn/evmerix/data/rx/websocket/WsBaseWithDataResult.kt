/*
 * Standalone result with the same base fields plus a message-and-code payload, and it does not
 * extend WsBaseResult.
 */
package cn.evmerix.data.rx.websocket

open class WsBaseWithDataResult {

    var header: Header? = null
    var message: String? = null
    var result = 0
    var data: WxBaseData? = null

}

/*
 * Shared result fields: header, message and a result code that defaults to zero.
 */
package cn.evmerix.data.rx.websocket

open class WsBaseResult {
    var header: Header? = null
    var message: String? = null
    var result = 0
}

/*
 * Common parent giving every outgoing request a nullable header, unset by default.
 */
package cn.evmerix.data.rx.websocket

open class WebSocketBaseRequest {
    var header: Header? = null
}

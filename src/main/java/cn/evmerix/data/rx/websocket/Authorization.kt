/*
 * Token and token type nested inside a websocket message header.
 */
package cn.evmerix.data.rx.websocket

data class Authorization(var token: String?, var type: String?)

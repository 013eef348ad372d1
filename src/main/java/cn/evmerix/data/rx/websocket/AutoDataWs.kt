/*
 * Payload carrying a single id string for an AutoRequestWs message.
 */
package cn.evmerix.data.rx.websocket

data class AutoDataWs(val id: String)

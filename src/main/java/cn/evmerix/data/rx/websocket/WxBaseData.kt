/*
 * Nested payload holding a message and an optional result code.
 */
package cn.evmerix.data.rx.websocket

 data class WxBaseData(val message: String?,
                       val result: Int?)

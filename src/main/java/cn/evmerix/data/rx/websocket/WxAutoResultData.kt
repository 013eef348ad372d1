/*
 * Result payload with a message, an id, a list of automation ids and a code.
 */
package cn.evmerix.data.rx.websocket

data class WxAutoResultData(val message: String?,
                            val id: String?,
                            val automationId: List<String>?,
                            val result: Int?)

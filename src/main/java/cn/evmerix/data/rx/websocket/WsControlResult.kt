/*
 * Result whose data payload is a list of function entries.
 */
package cn.evmerix.data.rx.websocket

class WsControlResult : WsBaseResult() {
    var data: ArrayList<WxFunctionData>? = null
}

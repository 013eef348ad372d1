/*
 * Result whose data payload holds a single automation result record.
 */
package cn.evmerix.data.rx.websocket

class WsAutoResult : WsBaseResult() {
    var data: WxAutoResultData? = null
}

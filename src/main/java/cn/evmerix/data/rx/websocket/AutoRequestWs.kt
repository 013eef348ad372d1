/*
 * Builds a request whose payload holds one id alongside a caller-supplied header.
 */
package cn.evmerix.data.rx.websocket

class AutoRequestWs : WebSocketBaseRequest() {
    var data: AutoDataWs? = null

    companion object {
        /**
         * Stores the given header reference as is, and nothing here fills in or checks its fields.
         */
        fun createAutoAction(id: String,
                             header: Header): AutoRequestWs {
            return AutoRequestWs().apply {
                data = AutoDataWs(id)
                this.header = header
            }
        }
    }
}

package cn.evmerix.data.rx.websocket

class AutoRequestWs : WebSocketBaseRequest() {
    var data: AutoDataWs? = null

    companion object {
        /**
         * Builds a request whose data wraps the given id and whose header is stored as given, not
         * copied.
         */
        fun createAutoAction(id: String,
                             header: Header): AutoRequestWs {
            val autoDataWs = AutoDataWs(id)
            val autoRequestWs = AutoRequestWs().apply {
                data = autoDataWs
                this.header = header
            }
            return autoRequestWs
        }
    }
}

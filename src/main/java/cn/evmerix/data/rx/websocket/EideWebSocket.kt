/*
 * Opens websocket connections on one shared OkHttp client that has a 30-second read timeout and
 * retries on connection failure. Each getWebSocket call builds a fresh request whose URL is the
 * configured base URL followed directly by the current account token.
 */
package cn.evmerix.data.rx.websocket

import cn.evmerix.data.Config
import cn.evmerix.data.rx.account.AccountRepository

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class EideWebSocket {
    companion object {
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)//设置读取超时时间
            .retryOnConnectionFailure(true)//设置失败重试
            .build()
        val client: OkHttpClient?
            get() {
                return okHttpClient
            }
    }

    /**
     * Rebuilt on every access, so a changed token applies to the next connection opened.
     */
    val request: Request?
        get() {
            return Request.Builder()
                .url("${Config.WS_URL}${AccountRepository.getToken()}")
                .build()
        }

    fun getWebSocket(webSocketListener: WebSocketListener): WebSocket? {
        return client?.newWebSocket(request, webSocketListener)
    }
}

/*
 * Request with only the inherited header and no payload of its own.
 */
package cn.evmerix.data.rx.websocket

class WsLoginRequest : WebSocketBaseRequest()

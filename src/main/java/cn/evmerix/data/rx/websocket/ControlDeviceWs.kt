/*
 * Request carrying one device's function payload, and data must be assigned before it is read.
 */
package cn.evmerix.data.rx.websocket

class ControlDeviceWs : WebSocketBaseRequest() {
    lateinit var data: DeviceFunctionWs
}

/*
 * Wraps one WxFunctionData so it can be delivered as a single event object.
 */
package cn.evmerix.data.event;

import cn.evmerix.data.rx.websocket.WxFunctionData;

public class WsDeviceStatusEvent {

    public WxFunctionData data;

    public WsDeviceStatusEvent(WxFunctionData data) {
        this.data = data;
    }
}

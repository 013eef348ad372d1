/*
 * Wraps one WxAutoResultData so it can be delivered as a single event object.
 */
package cn.evmerix.data.event;

import cn.evmerix.data.rx.websocket.WxAutoResultData;

public class WsAutoStatusEvent {

    public WxAutoResultData data;

    public WsAutoStatusEvent(WxAutoResultData data) {
        this.data = data;
    }
}

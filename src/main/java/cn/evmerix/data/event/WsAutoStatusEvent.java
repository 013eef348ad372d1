package cn.evmerix.data.event;

import cn.evmerix.data.rx.websocket.WxAutoReslutData;

/**
 * Wraps an automatic status result pushed over the websocket.
 */
public class WsAutoStatusEvent {

    public WxAutoReslutData data;

    public WsAutoStatusEvent(WxAutoReslutData data) {
        this.data = data;
    }
}

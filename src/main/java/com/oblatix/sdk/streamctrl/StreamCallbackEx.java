package com.oblatix.sdk.streamctrl;

/**
 * What the native stream client reports: its data, and its messages (error 0: the stream is up).
 */
public interface StreamCallbackEx {
    void onDataCallBack(int type, byte[] data, int len);

    void onMessageCallBack(int what, int error);
}

package com.oblatix.sdk.streamctrl;

/**
 * Receives the error codes of a preview or playback; the message may be null.
 */
public interface EscMessageCallback {
    void onMessage(int code, String msg);
}

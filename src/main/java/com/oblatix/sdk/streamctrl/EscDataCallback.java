package com.oblatix.sdk.streamctrl;

/**
 * Receives the stream data of a preview or playback.
 */
public interface EscDataCallback {
    void onData(int type, byte[] data, int len);
}

/*
 * Video-talk events for the app: errors, room creation, call setup with its frame size, the other
 * side refusing, hanging up or not answering, passed-on messages, and network reports.
 */
package com.oblatix.sdk.videotalk;

/**
 * What a video talk reports to the app.
 */
public interface EvcMsgCallback {
    void onMessage(int code, String msg);

    void onRoomCreated(int roomId);

    void onCallEstablished(int width, int height);

    void onOtherRefused();

    void onOtherHangedUp();

    void onOtherNoneAnswered();

    void onRcvLucidMsg(String msg);

    void onBadNet(int status);

    void onBadNetStatistics(double status);
}

/*
 * Video-talk events from the engine: a room created, joined or left by id, the first frame shown
 * with its size, the other side refusing, hanging up or not answering, passed-on packets, network
 * reports and a result code.
 */
package com.oblatix.videotalk;

/**
 * What the video-talk engine reports about a talk.
 */
public interface EZMessageCallBack {
    void onRoomCreated(int roomId);

    void onJoinRoom(int roomId);

    void onQuitRoom(int roomId);

    void onFirstFrameDisplayed(int width, int height);

    void onOtherRefused();

    void onOtherHangedUp();

    void onOtherNoneAnswered();

    void onRcvLucidMsg(String pkt);

    void onBadNet(int status);

    void onBadNetStatistics(double status);

    void onResult(int code);
}

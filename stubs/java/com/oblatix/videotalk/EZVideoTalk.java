/*
 * Stand-in for the native video-talk engine under com.oblatix (a native library of the camera
 * vendor, not served): it opens no camera, microphone or connection. It reports to its listener,
 * on the caller's thread, what a talk goes through: a call (no room yet) creates a room, an answer
 * joins the given room, and either then shows the other side's first frame at the encoder's size;
 * a refusal or a call left unanswered (a reason is set) joins nothing. stop() leaves the room.
 */
package com.oblatix.videotalk;

import android.content.Context;
import android.view.Surface;

import com.oblatix.mediarecoder.configuration.CameraConfiguration;
import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.sdk.videotalk.EvcLocalWindowView;

import java.util.concurrent.atomic.AtomicInteger;

public class EZVideoTalk {
    private static final AtomicInteger LAST_ROOM = new AtomicInteger(1000);

    private final EvcLocalWindowView localWindowView;
    private final Context context;
    private CameraConfiguration cameraConfiguration;
    private VideoConfiguration videoConfiguration;
    private volatile EZMessageCallBack listener;
    private Surface display;
    private boolean frontCamera = true;
    private boolean logPrintEnable;
    private int roomId;

    public EZVideoTalk(EvcLocalWindowView localWindowView, Context context) {
        this.localWindowView = localWindowView;
        this.context = context;
    }

    public void setCameraConfiguration(CameraConfiguration configuration) {
        cameraConfiguration = configuration;
    }

    public void setVideoConfiguration(VideoConfiguration configuration) {
        videoConfiguration = configuration;
    }

    public void setOnTalkStatusChangeListener(EZMessageCallBack callBack) {
        listener = callBack;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void refreshWindow() {
    }

    public void setDisplay(Surface surface) {
        display = surface;
    }

    public void setLogPrintEnable(boolean enable) {
        logPrintEnable = enable;
    }

    public synchronized void start(JNAApi.EZ_TALK_PARAM.ByReference param) {
        EZMessageCallBack callBack = listener;
        if (param.m_iReason != 0) {
            return;
        }
        if (param.m_iRoomId == 0) {
            roomId = LAST_ROOM.incrementAndGet();
            if (callBack != null) callBack.onRoomCreated(roomId);
        } else {
            roomId = param.m_iRoomId;
        }
        if (callBack != null) {
            callBack.onJoinRoom(roomId);
            callBack.onFirstFrameDisplayed(videoConfiguration.width, videoConfiguration.height);
        }
    }

    public synchronized void stop() {
        EZMessageCallBack callBack = listener;
        if (roomId != 0 && callBack != null) {
            callBack.onQuitRoom(roomId);
        }
        roomId = 0;
    }

    public void release() {
        stop();
        listener = null;
    }
}

package com.oblatix.sdk.videotalk;

/**
 * Errors a video talk reports through EvcMsgCallback.onMessage. The permission codes are the ones
 * OblatixVideoCall reports when the engine finds a permission missing (10152, 20153).
 */
public enum EvcErrorMessage {
    FAILED_TO_INIT_VIDEO_CALL_OBJECT(10001, "failed to init the video call object"),
    FAILED_TO_GET_INFO_FROM_PLATFORM(10002, "failed to get info from the platform"),
    INVALID_VIDEO_CALL_PARAM(10003, "invalid video call parameter"),
    LACK_OF_RECORD_AUDIO_PERMISSION(10152, "lack of record audio permission"),
    LACK_OF_CAMERA_PERMISSION(20153, "lack of camera permission");

    public final int code;
    public final String desc;

    EvcErrorMessage(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}

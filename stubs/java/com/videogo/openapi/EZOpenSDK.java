/*
 * Stand-in for the camera vendor's SDK (EZviz, com.videogo, not served): its entry point to the
 * vendor's cloud. The cloud names the video-talk server that serves a device; here the talk engine
 * stand-in (com.oblatix.videotalk.EZVideoTalk) serves every device and connects nowhere, so any
 * device gets the same local name.
 */
package com.videogo.openapi;

import com.videogo.exception.BaseException;

public class EZOpenSDK {
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private static final String TALK_SERVER = "localhost:6800";

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    /** The talk server of the device, as host:port. */
    public String getVideoTalkServer(String deviceSerial) throws BaseException {
        if (deviceSerial == null || deviceSerial.isEmpty()) {
            throw new BaseException("no device serial", 400002);
        }
        return TALK_SERVER;
    }
}

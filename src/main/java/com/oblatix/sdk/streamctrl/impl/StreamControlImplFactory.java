/*
 * Maps a business type to a stream controller: PLAYBACK yields the playback controller, and any
 * other value, null included, falls through to preview.
 */
package com.oblatix.sdk.streamctrl.impl;

public class StreamControlImplFactory {
    public static StreamControlImplAbstract createBy(BusinessTypeEnum businessType, String deviceSerial, int cameraNo) {
        if (businessType == BusinessTypeEnum.PLAYBACK) {
            return new StreamControlImplForPlayback(deviceSerial, cameraNo);
        }
        return new StreamControlImplForPreview(deviceSerial, cameraNo);
    }
}

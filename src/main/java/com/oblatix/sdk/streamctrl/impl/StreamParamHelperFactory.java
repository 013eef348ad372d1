/*
 * Builds the vendor stream parameter helper for a device and camera. It takes the playback source
 * only for PLAYBACK and the preview source for anything else, null included.
 */
package com.oblatix.sdk.streamctrl.impl;

import com.ez.stream.InitParam;
import com.videogo.stream.EZStreamParamHelp;

public class StreamParamHelperFactory {
    public static EZStreamParamHelp createBy(BusinessTypeEnum businessType, String deviceSerial, int cameraNo) {
        return new EZStreamParamHelp(deviceSerial, cameraNo,
                businessType == BusinessTypeEnum.PLAYBACK ? InitParam.SOURCE_PLAYBACK : InitParam.SOURCE_PREVIEW);
    }
}

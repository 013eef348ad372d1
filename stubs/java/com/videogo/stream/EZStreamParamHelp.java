/*
 * Stand-in for the camera vendor's SDK (EZviz, com.videogo, not served): readies the stream
 * parameters of one camera of a device. The SDK asks its cloud about the device and camera; here
 * they are taken as given, and only an empty serial or a camera number below 1 is refused.
 */
package com.videogo.stream;

import com.ez.stream.InitParam;
import com.videogo.exception.BaseException;

public class EZStreamParamHelp {
    private final String deviceSerial;
    private final int cameraNo;
    private final int streamSource;
    private boolean ready;

    public EZStreamParamHelp(String deviceSerial, int cameraNo, int streamSource) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.streamSource = streamSource;
    }

    public void readyParamInfo() throws BaseException {
        if (deviceSerial == null || deviceSerial.isEmpty()) {
            throw new BaseException("no device serial", 400002);
        }
        ready = true;
    }

    public void updateCameraInfoEx() throws BaseException {
        if (cameraNo < 1) {
            throw new BaseException("no camera " + cameraNo, 400003);
        }
    }

    /** A new parameter set for a stream client; null until readyParamInfo has succeeded. */
    public InitParam getInitParam() {
        if (!ready) {
            return null;
        }
        InitParam param = new InitParam();
        param.szDevSerial = deviceSerial;
        param.iChannelNumber = cameraNo;
        param.iStreamSource = streamSource;
        return param;
    }
}

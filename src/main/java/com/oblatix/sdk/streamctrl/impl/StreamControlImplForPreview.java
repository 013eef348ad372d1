/*
 * Live view on the same native-client lifecycle as playback, without times or a rate. start
 * creates a client from the helper's init parameters, attaches the callback and starts it; stop
 * halts the monitor, destroys the client and zeroes the handle. Both run as Runnables passed to
 * commitTaskWithCheckThreadStatus.
 */
package com.oblatix.sdk.streamctrl.impl;

import com.oblatix.sdk.streamctrl.StreamCtrlNativeApi;

/**
 * Live view: a stream client per start, destroyed on stop.
 */
public class StreamControlImplForPreview extends StreamControlImplAbstract {

    public StreamControlImplForPreview(String deviceSerial, int cameraNo) {
        super(BusinessTypeEnum.PREVIEW, deviceSerial, cameraNo);
    }

    @Override
    public void start() {
        commitTaskWithCheckThreadStatus(new Runnable() {
            @Override
            public void run() {
                if (createStreamClient(mParamHelper.getInitParam())) {
                    StreamCtrlNativeApi.setCallback(mStreamClientHandle, mStreamCallback);
                    StreamCtrlNativeApi.start(mStreamClientHandle);
                }
            }
        });
    }

    @Override
    public void stop() {
        commitTaskWithCheckThreadStatus(new Runnable() {
            @Override
            public void run() {
                mStreamMonitor.stop();
                // Zeroing the handle after destroying makes a repeated stop a no-op.
                if (mStreamClientHandle != 0) {
                    StreamCtrlNativeApi.destroyClient(mStreamClientHandle);
                    mStreamClientHandle = 0;
                }
            }
        });
    }
}

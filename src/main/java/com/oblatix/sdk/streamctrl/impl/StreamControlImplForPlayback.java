/*
 * Plays recorded video through a native stream client and passes each operation to
 * commitTaskWithCheckThreadStatus as a Runnable instead of running it on the caller's thread.
 * start writes the begin and end times into the helper's init parameters, creates the client, then
 * sets the callback and rate before starting it. stop halts the monitor and destroys the client.
 * mBeginTime, mEndTime and mRate outlive a single client, so a seek's restart reuses them.
 */
package com.oblatix.sdk.streamctrl.impl;

import com.ez.stream.InitParam;
import com.oblatix.sdk.streamctrl.StreamCtrlNativeApi;
import com.videogo.openapi.EZConstants;
import com.videogo.util.LogUtil;

import java.util.Calendar;

/**
 * Playback of a camera's recordings over a time range: a stream client per start, destroyed on
 * stop; a seek restarts the stream from the new time, at the rate last set.
 */
public class StreamControlImplForPlayback extends StreamControlImplAbstract {
    private Calendar mBeginTime;
    private Calendar mEndTime;
    /**
     * Starts at normal speed and is applied again on each start, so a rate chosen earlier survives
     * the restart a seek makes.
     */
    private EZConstants.EZPlaybackRate mRate = EZConstants.EZPlaybackRate.RATE_1;

    public StreamControlImplForPlayback(String deviceSerial, int cameraNo) {
        super(BusinessTypeEnum.PLAYBACK, deviceSerial, cameraNo);
    }

    /**
     * Only stores the range; start reads it, so it must be set before start for the times to
     * apply.
     */
    public void setPlaybackParam(Calendar beginTime, Calendar endTime) {
        mBeginTime = beginTime;
        mEndTime = endTime;
    }

    @Override
    public void start() {
        commitTaskWithCheckThreadStatus(new Runnable() {
            @Override
            public void run() {
                InitParam initParam = mParamHelper.getInitParam();
                // When getInitParam returns null the times are skipped, but the null still goes to
                // createStreamClient, which decides whether a client is made.
                if (initParam != null) {
                    initParam.szStartTime = PlayUtil.changeCalendarToOblatixTime(mBeginTime);
                    initParam.szStopTime = PlayUtil.changeCalendarToOblatixTime(mEndTime);
                }
                if (createStreamClient(initParam)) {
                    StreamCtrlNativeApi.setCallback(mStreamClientHandle, mStreamCallback);
                    // The rate is set before the native start so the stream begins at the stored
                    // speed.
                    StreamCtrlNativeApi.setPlaybackRate(mStreamClientHandle, mRate.getSpeed());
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
                // A zero handle means no client exists, so a stop without a successful start, or a
                // second stop, makes no native call.
                if (mStreamClientHandle != 0) {
                    StreamCtrlNativeApi.destroyClient(mStreamClientHandle);
                    mStreamClientHandle = 0;
                }
            }
        });
    }

    public void setPlaybackRate(final EZConstants.EZPlaybackRate rate, final String tag) {
        commitTaskWithCheckThreadStatus(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(tag, "playback rate " + rate);
                // Stored before the native call so the next start applies this rate again,
                // including the start a seek makes.
                mRate = rate;
                StreamCtrlNativeApi.setPlaybackRate(mStreamClientHandle, rate.getSpeed());
            }
        });
    }

    /**
     * Moves only the begin time; the end time and rate stay. stop's task is submitted before
     * start's, so the old client is torn down before a new one is created from the new time.
     */
    public void seek(Calendar calendar) {
        mBeginTime = calendar;
        stop();
        start();
    }
}

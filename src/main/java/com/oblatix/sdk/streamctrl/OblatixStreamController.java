/*
 * Facade that picks a stream-control implementation by business type through a factory. It
 * initialises that implementation at construction, then hands callbacks, start, stop and release
 * on to it. The playback-only methods cast the implementation to StreamControlImplForPlayback, so
 * they need an instance built by createForPlayback. Calling them on a preview instance throws
 * ClassCastException.
 */
package com.oblatix.sdk.streamctrl;

import com.oblatix.sdk.streamctrl.impl.BusinessTypeEnum;
import com.oblatix.sdk.streamctrl.impl.StreamControlImplAbstract;
import com.oblatix.sdk.streamctrl.impl.StreamControlImplFactory;
import com.oblatix.sdk.streamctrl.impl.StreamControlImplForPlayback;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.util.LogUtil;

import java.util.Calendar;

/**
 * 视频流业务, 已支持预览/回放
 * <p>
 * 与StreamControlImplAbstract类形成组合关系。
 * Composite : {@link OblatixStreamController}
 * + StreamControlImplAbstract
 */
public class OblatixStreamController {
    private static final String TAG = OblatixStreamController.class.getSimpleName();

    private StreamControlImplAbstract mControlImpl;

    /**
     * Private, so instances come only from the two factory methods. init is called at once, so
     * parameter and token preparation is queued on the work thread before any start is posted.
     */
    private OblatixStreamController(BusinessTypeEnum businessTypeEnum, String deviceSerial, int cameraNo) {
        LogUtil.i(TAG, "deviceSerial" + deviceSerial);
        LogUtil.i(TAG, "cameraNo" + cameraNo);
        mControlImpl = StreamControlImplFactory.createBy(businessTypeEnum, deviceSerial, cameraNo);
        mControlImpl.init();
    }

    public static OblatixStreamController createForPreview(String deviceSerial, int cameraNo) {
        return new OblatixStreamController(BusinessTypeEnum.PREVIEW, deviceSerial, cameraNo);
    }

    public static OblatixStreamController createForPlayback(String deviceSerial, int cameraNo) {
        return new OblatixStreamController(BusinessTypeEnum.PLAYBACK, deviceSerial, cameraNo);
    }

    /**
     * unInit posts the native client destroy and then ends the work thread, so any task posted
     * after the thread exits is rejected.
     */
    public void release() {
        mControlImpl.unInit();
    }

    public void setDataCallback(EscDataCallback dataCB) {
        mControlImpl.setDataCallback(dataCB);
    }

    public void setMessageCallback(EscMessageCallback messageCB) {
        mControlImpl.setMessageCallback(messageCB);
    }

    /**
     * Preview and playback share the implementation's generic start and stop.
     */
    public void startPreview() {
        mControlImpl.start();
    }

    public void stopPreview() {
        mControlImpl.stop();
    }

    /**
     * The time range is stored before start, so the start that follows uses it.
     */
    public void startPlayback(Calendar beginTime, Calendar endTime) {
        StreamControlImplForPlayback implForPlayback = (StreamControlImplForPlayback) mControlImpl;
        implForPlayback.setPlaybackParam(beginTime, endTime);
        implForPlayback.start();
    }

    /**
     * Plays the span between the record file's start and stop times.
     */
    public void startPlayback(EZDeviceRecordFile recordFile) {
        startPlayback(recordFile.getStartTime(), recordFile.getStopTime());
    }

    public void setPlaybackRate(EZConstants.EZPlaybackRate rate, String tag) {
        ((StreamControlImplForPlayback) mControlImpl).setPlaybackRate(rate, tag);
    }

    public void seek(Calendar calendar) {
        ((StreamControlImplForPlayback) mControlImpl).seek(calendar);
    }

    public void stopPlayback() {
        mControlImpl.stop();
    }
}

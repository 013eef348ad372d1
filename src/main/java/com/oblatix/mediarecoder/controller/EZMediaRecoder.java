/*
 * Connects one video controller and one audio controller, registering itself as the encode
 * listener of each. It passes every encoded frame, format change, raw PCM buffer and I420 buffer
 * on unchanged to a single OnCodecListener, when one is set. The start, stop, pause and resume
 * calls are synchronized and go to both controllers. Errors go through a static listener that all
 * instances share.
 */
package com.oblatix.mediarecoder.controller;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.oblatix.mediarecoder.audio.OnAudioEncodeListener;
import com.oblatix.mediarecoder.configuration.AudioConfiguration;
import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.mediarecoder.controller.audio.IAudioController;
import com.oblatix.mediarecoder.controller.video.IVideoController;
import com.oblatix.mediarecoder.video.OnVideoEncodeListener;

import java.nio.ByteBuffer;

/**
 * 采集音视频并编码，通过 {@link OnCodecListener} 输出
 */
public class EZMediaRecoder implements OnAudioEncodeListener, OnVideoEncodeListener {
    private static final String TAG = EZMediaRecoder.class.getSimpleName();
    public static boolean mIsHardEncode = true;
    private IAudioController mAudioController;
    private IVideoController mVideoController;
    /**
     * Volatile, so a thread that reads it directly sees the latest value; the synchronized getter
     * also orders the read against start and stop.
     */
    private volatile boolean mIsStarted = false;

    /**
     * Registers this object as listener on both controllers before anything starts, so neither
     * controller may be null.
     */
    public EZMediaRecoder(IVideoController videoController, IAudioController audioController) {
        this.mAudioController = audioController;
        this.mVideoController = videoController;
        this.mVideoController.setVideoEncoderListener(this);
        this.mAudioController.setAudioEncodeListener(this);
    }

    public void setVideoConfiguration(VideoConfiguration videoConfiguration) {
        mVideoController.setVideoConfiguration(videoConfiguration);
    }

    public void setAudioConfiguration(AudioConfiguration audioConfiguration) {
        mAudioController.setAudioConfiguration(audioConfiguration);
    }

    /**
     * Receives everything the controllers report: encoded audio and video with their BufferInfo,
     * format changes, raw PCM, and I420 frames with their rotation, size and encode mode.
     */
    public interface OnCodecListener {
        void onAudioFormatChanged(MediaFormat format);

        void onAudioFrame(ByteBuffer bb, MediaCodec.BufferInfo info);

        void onVideoFormatChanged(MediaFormat format);

        void onVideoFrame(ByteBuffer bb, MediaCodec.BufferInfo info);

        void onAudioPCM(byte[] data, int frameSize);

        void onVideoYUV(byte[] i420Data, int rotateDegree, int rawWidth, int rawHeight, boolean isHardwareEncode);
    }

    /**音视频编码器和录制时音视频合成协同代理*/
    private OnCodecListener mOnCodecListener;

    public void setOnCodecListener(OnCodecListener codecListener) {
        mOnCodecListener = codecListener;
    }

    public synchronized boolean isStarted() {
        return mIsStarted;
    }

    /**
     * The flag is set before either controller starts. Audio starts on a new thread, so audio and
     * video startup overlap. The caller holds the lock until the audio start call returns.
     */
    public synchronized void start() {
        mIsStarted = true;
        Thread audioThread = new Thread(new Runnable() {
            @Override
            public void run() {
                mAudioController.start();
            }
        });
        audioThread.start();
        mVideoController.start();
        try {
            // If the thread has already finished, this skips the join. An interrupt is only
            // printed, so start can return before audio has finished starting.
            if (audioThread.isAlive())
                audioThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the flag first, then stops audio before video.
     */
    public synchronized void stop() {
        mIsStarted = false;

        mAudioController.stop();
        mVideoController.stop();
    }

    public synchronized void pause() {
        mAudioController.pause();
        mVideoController.pause();
    }

    public synchronized void resume() {
        mAudioController.resume();
        mVideoController.resume();
    }

    // 静音
    public void mute(boolean isMute) {
        mAudioController.mute(isMute);
    }

    public int getSessionId() {
        return mAudioController.getSessionId();
    }

    /**
     * 动态切换码率
     */
    public boolean setVideoBps(int bps){
        return mVideoController.setVideoBps(bps);
    }

    /**
     * 插入关键帧
     */
    public boolean requestSyncFrame(){
        return mVideoController.requestSyncFrame();
    }

    private long mLastTime = 0;
    private long mFrameCount = 0;
    private long mMaxInterval = 0;
    private long mTotalInterval = 0;
    private final boolean debugFrameTime = true;

    /**
     * Each encoder callback checks for a listener, because the listener is optional and can be set
     * or replaced at any time.
     */
    @Override
    public void onAudioEncode(ByteBuffer bb, MediaCodec.BufferInfo bi) {
        if (mOnCodecListener != null) {
            mOnCodecListener.onAudioFrame(bb, bi);
        }
    }

    @Override
    public void onAudioFormatChanged(MediaFormat format) {
        if (mOnCodecListener != null) {
            mOnCodecListener.onAudioFormatChanged(format);
        }
    }

    @Override
    public void onAudioPCM(byte[] data, int size) {
        if (mOnCodecListener != null)
            mOnCodecListener.onAudioPCM(data, size);
    }

    @Override
    public void onVideoEncode(ByteBuffer bb, MediaCodec.BufferInfo bi) {
        if (mOnCodecListener != null) {
            mOnCodecListener.onVideoFrame(bb, bi);
        }
    }

    @Override
    public void onVideoFormatChanged(MediaFormat mediaFormat) {
        if (mOnCodecListener != null) {
            mOnCodecListener.onVideoFormatChanged(mediaFormat);
        }
    }

    @Override
    public void onVideoYUV(byte[] i420Data, int rotateDegree, int rawWidth, int rawHeight, boolean isHardwareEncode) {

        if (mOnCodecListener != null) {
            mOnCodecListener.onVideoYUV(i420Data, rotateDegree, rawWidth, rawHeight, isHardwareEncode);
        }
    }

    /**采集或编码出错后通知出口*/
    private static OnCaptureAndEncodeErrorListener mOnCaptureAndEncodeErrorListener;

    /**
     * Static, so one listener serves every instance, and each call replaces the previous one.
     */
    public static void setOnErrorListener(OnCaptureAndEncodeErrorListener onErrorListener) {
        mOnCaptureAndEncodeErrorListener = onErrorListener;
    }

    public interface OnCaptureAndEncodeErrorListener {
       void onError(int error);
    }

    /**
     * Any code can report an error code here; it is silently dropped when no listener is set.
     */
    public static void collectCaptureAndEncodeError(int error) {
        if (mOnCaptureAndEncodeErrorListener != null)
            mOnCaptureAndEncodeErrorListener.onError(error);
    }

}

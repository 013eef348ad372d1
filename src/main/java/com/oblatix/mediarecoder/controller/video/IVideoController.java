package com.oblatix.mediarecoder.controller.video;

import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.mediarecoder.video.OnVideoEncodeListener;

/**
 * Captures and encodes video for EZMediaRecoder; its caller hands the implementation in.
 */
public interface IVideoController {
    void setVideoEncoderListener(OnVideoEncodeListener listener);

    void setVideoConfiguration(VideoConfiguration configuration);

    void start();

    void stop();

    void pause();

    void resume();

    boolean setVideoBps(int bps);

    boolean requestSyncFrame();
}

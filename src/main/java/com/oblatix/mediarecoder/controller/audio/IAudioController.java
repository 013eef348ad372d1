package com.oblatix.mediarecoder.controller.audio;

import com.oblatix.mediarecoder.audio.OnAudioEncodeListener;
import com.oblatix.mediarecoder.configuration.AudioConfiguration;

/**
 * Captures and encodes audio for EZMediaRecoder; its caller hands the implementation in.
 */
public interface IAudioController {
    void setAudioEncodeListener(OnAudioEncodeListener listener);

    void setAudioConfiguration(AudioConfiguration configuration);

    void start();

    void stop();

    void pause();

    void resume();

    void mute(boolean mute);

    int getSessionId();
}

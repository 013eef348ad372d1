/*
 * Callbacks for a video controller's output: encoded buffers with their MediaCodec metadata,
 * changes of the encoder's output format, and raw I420 frames with their rotation and source size.
 */
package com.oblatix.mediarecoder.video;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * Receives what a video controller captures and encodes.
 */
public interface OnVideoEncodeListener {
    void onVideoEncode(ByteBuffer bb, MediaCodec.BufferInfo bi);

    void onVideoFormatChanged(MediaFormat format);

    void onVideoYUV(byte[] i420Data, int rotateDegree, int rawWidth, int rawHeight, boolean isHardwareEncode);
}

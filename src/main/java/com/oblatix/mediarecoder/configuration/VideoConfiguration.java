/*
 * Immutable video-encoder settings made through a chaining Builder whose build copies every field
 * into a final public field, so later builder calls do not change a configuration already built.
 * build takes the values as given: unset ints stay 0, mime stays null, and nothing compares minBps
 * with maxBps.
 */
package com.oblatix.mediarecoder.configuration;

/**
 * Settings of the video encoder: codec MIME type, frame size, bit-rate range (bit/s), frame rate
 * and key-frame interval.
 */
public final class VideoConfiguration {
    public final String mime;
    public final int width;
    public final int height;
    public final int minBps;
    public final int maxBps;
    public final int fps;
    public final int ifi;

    private VideoConfiguration(Builder builder) {
        mime = builder.mime;
        width = builder.width;
        height = builder.height;
        minBps = builder.minBps;
        maxBps = builder.maxBps;
        fps = builder.fps;
        ifi = builder.ifi;
    }

    public static class Builder {
        private String mime;
        private int width;
        private int height;
        private int minBps;
        private int maxBps;
        private int fps;
        private int ifi;

        public Builder setMime(String mime) {
            this.mime = mime;
            return this;
        }

        /**
         * Width comes first here, the reverse of CameraConfiguration.Builder.setPreview, which
         * takes height first.
         */
        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setBps(int minBps, int maxBps) {
            this.minBps = minBps;
            this.maxBps = maxBps;
            return this;
        }

        public Builder setFps(int fps) {
            this.fps = fps;
            return this;
        }

        public Builder setIfi(int ifi) {
            this.ifi = ifi;
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration(this);
        }
    }
}

/*
 * Immutable camera settings made through a nested Builder. Each setter stores a value and returns
 * the builder so calls chain, and build copies the builder's fields once into final public fields.
 * Fields left unset stay 0, except orientation, which defaults to PORTRAIT, the enum's only
 * constant.
 */
package com.oblatix.mediarecoder.configuration;

/**
 * Settings of the capturing camera: frame rate, preview size (height, then width) and
 * orientation.
 */
public final class CameraConfiguration {
    public enum Orientation {
        PORTRAIT
    }

    public final int fps;
    public final int previewHeight;
    public final int previewWidth;
    public final Orientation orientation;

    private CameraConfiguration(Builder builder) {
        fps = builder.fps;
        previewHeight = builder.previewHeight;
        previewWidth = builder.previewWidth;
        orientation = builder.orientation;
    }

    public static class Builder {
        private int fps;
        private int previewHeight;
        private int previewWidth;
        private Orientation orientation = Orientation.PORTRAIT;

        public Builder setFps(int fps) {
            this.fps = fps;
            return this;
        }

        /**
         * Height comes before width here, in the same order as the fields, so swapping the
         * arguments at a call site silently swaps the preview dimensions.
         */
        public Builder setPreview(int height, int width) {
            this.previewHeight = height;
            this.previewWidth = width;
            return this;
        }

        public Builder setOrientation(Orientation orientation) {
            this.orientation = orientation;
            return this;
        }

        public CameraConfiguration build() {
            return new CameraConfiguration(this);
        }
    }
}

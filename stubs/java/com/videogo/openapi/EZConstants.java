/*
 * Stand-in for the camera vendor's SDK (EZviz, com.videogo, not served): its constants.
 */
package com.videogo.openapi;

public class EZConstants {
    /** Playback speeds, as multiples of normal speed. */
    public enum EZPlaybackRate {
        RATE_1(1), RATE_2(2), RATE_4(4), RATE_8(8);

        private final int speed;

        EZPlaybackRate(int speed) {
            this.speed = speed;
        }

        public int getSpeed() {
            return speed;
        }
    }
}

/*
 * Chooses which stream controller and which stream parameters the factories build: live preview or
 * recorded playback.
 */
package com.oblatix.sdk.streamctrl.impl;

public enum BusinessTypeEnum {
    PREVIEW,
    PLAYBACK
}

/*
 * Stand-in for the camera vendor's stream SDK (EZviz, com.ez.stream, not served): the parameters
 * a stream client is created with.
 */
package com.ez.stream;

public class InitParam {
    public static final int SOURCE_PREVIEW = 0;
    public static final int SOURCE_PLAYBACK = 1;

    public String szDevSerial;
    public int iChannelNumber;
    /** SOURCE_PREVIEW or SOURCE_PLAYBACK */
    public int iStreamSource;
    /** Playback range, as yyyyMMddTHHmmssZ. */
    public String szStartTime;
    public String szStopTime;
    public int iStreamInhibit;
    public int iNeedProxy;
}

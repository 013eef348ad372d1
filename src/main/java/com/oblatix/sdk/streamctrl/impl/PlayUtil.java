/*
 * Turns a Calendar into a compact timestamp string for stream requests.
 */
package com.oblatix.sdk.streamctrl.impl;

import com.videogo.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PlayUtil {
    private static final String TAG = PlayUtil.class.getSimpleName();

    /**
     * Formats as "yyyyMMdd HHmmss" in the formatter's default time zone, replaces the space with
     * "T" and appends "Z". The result has the shape yyyyMMddTHHmmssZ, 16 characters.
     */
    public static String changeCalendarToOblatixTime(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HHmmss", Locale.getDefault());
        String time = format.format(calendar.getTime());
        time = time.replace(" ", "T") + "Z";
        LogUtil.d(TAG, "changeCalendarToOblatixTime: ");
        LogUtil.d(TAG, "calendar: " + calendar.toString());
        LogUtil.d(TAG, "oblatixTime: " + time);
        return time;
    }
}

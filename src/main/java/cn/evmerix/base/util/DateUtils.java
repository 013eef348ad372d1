package cn.evmerix.base.util;

import java.util.Locale;

public class DateUtils {

    /**
     * Formats a span of milliseconds as HH:mm:ss, e.g. 90000 gives "00:01:30" and one day gives
     * "24:00:00". The caller shows automation delays with it.
     */
    public static String getShortTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}

package cn.evmerix.data.rx.common;

import android.util.Base64;

public class Base64Utils {

    /**
     * Standard Base64 on one line; null gives null.
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}

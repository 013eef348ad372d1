/*
 * Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common): the served package reports to
 * umeng.com, so initialisation does nothing here.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}

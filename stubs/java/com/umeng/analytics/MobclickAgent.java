/*
 * Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common). The served package is an
 * analytics client that reports to umeng.com, which has no place on this host; page reports are
 * dropped.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}

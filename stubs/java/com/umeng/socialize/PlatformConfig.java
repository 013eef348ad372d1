/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize, not served): the app keys of the share
 * platforms, kept by platform name. Nothing is shared to any platform here.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String[]> KEYS = new HashMap<>();

    public static void setWeixin(String appId, String appKey) {
        KEYS.put("weixin", new String[]{appId, appKey});
    }

    public static void setQQZone(String appId, String appKey) {
        KEYS.put("qzone", new String[]{appId, appKey});
    }
}

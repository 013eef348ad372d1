/*
 * Thin static wrapper over the Umeng SDK: init prepares the share API and common configuration,
 * and the setters pass platform credentials straight to PlatformConfig.
 */
package cn.evmerix.libUmeng;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class libUmengInterface {

    public static void init(Context context) {
        UMShareAPI.get(context.getApplicationContext());
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static void setWeixin(String appId, String appKey) {
        PlatformConfig.setWeixin(appId, appKey);
    }

    public static void setQQZone(String appId, String appKey) {
        PlatformConfig.setQQZone(appId, appKey);
    }
}

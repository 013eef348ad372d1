/*
 * Keeps the context passed to init in a static field and copies the HOST_URL and WS_URL entries of
 * the app's manifest meta-data into Config. init must therefore run before ApiBuild builds its
 * first cached Retrofit, which reads Config.HOST_URL only once.
 */
package cn.evmerix.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class DataInterface
{
    public static Context context;

    /**
     * init Global Resource
     *
     * @param context application context
     */
    public static void init(Context context) throws PackageManager.NameNotFoundException {
        DataInterface.context = context;
        ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        // Bundle.getString returns null for a missing key, replacing the default WS_URL with null.
        // A manifest with no meta-data at all leaves metaData null and throws here.
        Config.HOST_URL = appInfo.metaData.getString("HOST_URL");
        Config.WS_URL = appInfo.metaData.getString("WS_URL");
    }

    /**
     * set debug mode
     *
     * @param debug whether logging is enabled
     */
    public static void setDebugMode(boolean debug) {
        Config.sEnableLog = debug;
    }
}

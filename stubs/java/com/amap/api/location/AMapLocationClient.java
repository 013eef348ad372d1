/*
 * Stand-in for AMap's location SDK (com.amap.api.location): the device's location is a device, and
 * the served SDK needs the phone's radios and AMap's servers. This client reports one fix at the
 * place this machine is set to: the system properties location.latitude and location.longitude
 * (decimal degrees; by default the city of the stand-in cloud's seed home). It asks nothing from
 * the network. The fix arrives on the main thread, like the SDK's.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    static final String DEFAULT_LATITUDE = "31.22";
    static final String DEFAULT_LONGITUDE = "121.54";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean destroyed;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        AMapLocation location = new AMapLocation("stand-in");
        try {
            location.setLatitude(Double.parseDouble(System.getProperty("location.latitude", DEFAULT_LATITUDE)));
            location.setLongitude(Double.parseDouble(System.getProperty("location.longitude", DEFAULT_LONGITUDE)));
            location.setErrorCode(0);
        } catch (NumberFormatException e) {
            location.setErrorCode(1);
        }
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Wraps an AMap location client created on the application instance. The constructor attaches the
 * caller's listener, startOnce configures a one-shot request with address lookup and starts it,
 * and onDestroy releases the client, so calls go construct, then startOnce, then onDestroy.
 */
package cn.evmerix.eide.helper;

import cn.evmerix.eide.EideApplication;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener;

    public LocationHelper(AMapLocationListener listener) {
        mLocationListener = listener;
        mLocationClient = new AMapLocationClient(EideApplication.instance);
        mLocationClient.setLocationListener(listener);
    }

    public void startOnce() {
        // A fresh option object is built on every call and replaces the one held in
        // mLocationOption.
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * 销毁定位
     */
    public void onDestroy() {
        mLocationClient.onDestroy();
    }
}

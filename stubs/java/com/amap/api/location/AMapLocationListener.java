/*
 * Stand-in for AMap's location SDK (com.amap.api.location): the device's location is a device.
 * See AMapLocationClient.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

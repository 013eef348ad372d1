/*
 * Stand-in for AMap's location SDK (com.amap.api.location): the device's location is a device.
 * See AMapLocationClient, which always reports one fix, so these options change nothing.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }
}

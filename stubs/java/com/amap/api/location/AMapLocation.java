/*
 * Stand-in for AMap's location SDK (com.amap.api.location): the device's location is a device.
 * See AMapLocationClient. A fix is an android.location.Location with an error code; 0 means a
 * good fix.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}

/*
 * Stand-in for the camera vendor's SDK (EZviz, com.videogo, not served): a device of the account
 * as its cloud describes it, with its cameras. The stand-in has no cover pictures.
 */
package com.videogo.openapi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EZDeviceInfo implements Parcelable {
    private final String deviceSerial;
    private final String deviceType;
    private final List<EZCameraInfo> cameraInfoList = new ArrayList<>();

    /** A device with one camera per video level given. */
    public EZDeviceInfo(String deviceSerial, int[] videoLevels) {
        this.deviceSerial = deviceSerial;
        this.deviceType = videoLevels.length > 1 ? "NVR" : "IPC";
        for (int i = 0; i < videoLevels.length; i++) {
            cameraInfoList.add(new EZCameraInfo(deviceSerial, i + 1, videoLevels[i]));
        }
    }

    private EZDeviceInfo(Parcel in) {
        deviceSerial = in.readString();
        deviceType = in.readString();
        in.readTypedList(cameraInfoList, EZCameraInfo.CREATOR);
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getCameraNum() {
        return cameraInfoList.size();
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    public String getDeviceCover() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceSerial);
        dest.writeString(deviceType);
        dest.writeTypedList(cameraInfoList);
    }

    public static final Creator<EZDeviceInfo> CREATOR = new Creator<EZDeviceInfo>() {
        @Override
        public EZDeviceInfo createFromParcel(Parcel in) {
            return new EZDeviceInfo(in);
        }

        @Override
        public EZDeviceInfo[] newArray(int size) {
            return new EZDeviceInfo[size];
        }
    };
}

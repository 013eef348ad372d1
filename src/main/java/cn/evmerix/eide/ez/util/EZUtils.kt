package cn.evmerix.eide.ez.util

import com.videogo.openapi.bean.EZCameraInfo
import com.videogo.openapi.bean.EZDeviceInfo

object EZUtils {
    /** The camera at this index of the device's camera list, or null when there is none. */
    fun getCameraInfoFromDevice(deviceInfo: EZDeviceInfo?, index: Int): EZCameraInfo? {
        return deviceInfo?.cameraInfoList?.getOrNull(index)
    }
}

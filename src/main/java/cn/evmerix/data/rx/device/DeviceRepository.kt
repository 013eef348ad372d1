/*
 * Turns each DeviceAPi call for modules, functions, binding, deletion, info updates and sharing
 * into a Single run through NetworkScheduler.compose(). Only the function fetch has a side step:
 * each successful response is stored in MMKV under a key made from its deviceid and moduleid.
 * getDeviceFunctionCache reads that same key back and returns null when nothing is stored. The two
 * cache helpers are plain calls that run on the caller's thread.
 */
package cn.evmerix.data.rx.device

import android.text.TextUtils

import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.apiBean.ApiBaseBean
import cn.evmerix.data.rx.common.NetworkScheduler
import cn.evmerix.data.rx.zone.DeviceModule

import com.tencent.mmkv.MMKV

import io.reactivex.Single

/**
 * Holds no state; every member lives in the companion, so callers never need an instance.
 */
class DeviceRepository {
    companion object {
        fun getDeviceModule(id: String): Single<DeviceModule> {
            return DeviceAPi.getInstance().getDeviceModule(id).compose(NetworkScheduler.compose())
        }

        /**
         * The cache write sits in map ahead of compose, so it runs only on success, and a failed
         * call leaves the old entry in place. An exception thrown while saving reaches the
         * subscriber as an error.
         */
        fun getDeviceFunction(deviceid: String, moduleid: String): Single<DeviceFunctionDto> {
            // every fetched result is also written to the local cache
            return DeviceAPi.getInstance().getDeviceFunction(deviceid, moduleid).map { it ->
                saveDeviceFunctionCache(it)
                // Passes the server copy on unchanged; subscribers never get a copy re-read from
                // the cache.
                it
            }.compose(NetworkScheduler.compose())
        }

        fun bindModule(request: BindModuleRequest): Single<BindModuleDto> {
            return DeviceAPi.getInstance().bindModule(request).compose(NetworkScheduler.compose())
        }

        /**
         * Takes the same request as bindModule, but its reply lists gateway modules instead of one
         * DeviceModule.
         */
        fun bindGatewayModule(request: BindModuleRequest): Single<BindGatewayModuleDto> {
            return DeviceAPi.getInstance().bindGatewayModule(request)
                .compose(NetworkScheduler.compose())
        }

        fun deleteDevice(request: DeleteDeviceRequest): Single<ApiBaseBean> {
            return DeviceAPi.getInstance().deleteDevice(request).compose(NetworkScheduler.compose())
        }

        fun updateDeviceInfo(request: UpdateDeviceInfoRequest): Single<ApiBaseBean> {
            return DeviceAPi.getInstance().updateDeviceInfo(request)
                .compose(NetworkScheduler.compose())
        }

        fun modifyDeviceInfo(request: DevicePropertyModifyRequest): Single<ApiBaseBean> {
            return DeviceAPi.getInstance().modifyDeviceInfo(request)
                .compose(NetworkScheduler.compose())
        }

        /**
         * The key is the two ids joined by a dash: deviceid 12 and moduleid "a7" give "12-a7". A
         * later save for the same pair overwrites the earlier one.
         */
        fun saveDeviceFunctionCache(dto: DeviceFunctionDto) {
            MMKV.defaultMMKV().putString(
                dto.deviceid.toString() + "-" + dto.moduleid,
                GsonUtil.objectToJson(dto)
            )
        }

        /**
         * The ids must be written exactly as the save side writes them: deviceid 12 must be passed
         * as "12", not "012", or the lookup misses.
         */
        fun getDeviceFunctionCache(deviceid: String, moduleid: String): DeviceFunctionDto? {
            val deviceString = MMKV.defaultMMKV().getString(deviceid + "-" + moduleid, "")
            // A missing key returns the empty default, which is caught here instead of being
            // parsed.
            if (TextUtils.isEmpty(deviceString)) return null
            return GsonUtil.jsonToBean(deviceString, DeviceFunctionDto::class.java)
        }

        fun getUserShare(): Single<ShareDto> {
            // Reads userShare as a property, unlike the other calls, and sends no request body.
            return DeviceAPi.getInstance().userShare.compose(NetworkScheduler.compose())
        }

        fun addShare(request: ShareAdd): Single<ApiBaseBean> {
            return DeviceAPi.getInstance().addShare(request).compose(NetworkScheduler.compose())
        }

        /**
         * Forwards to DeviceAPi.removeShare despite the different name.
         */
        fun deleteShare(request: ShareDeleteRequest): Single<ApiBaseBean> {
            return DeviceAPi.getInstance().removeShare(request).compose(NetworkScheduler.compose())
        }
    }
}

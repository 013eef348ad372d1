/*
 * Wraps the zone service calls in RxJava Singles and keeps local copies of zones and of zone
 * device lists in the default MMKV store as JSON. Loading a zone or a zone's devices writes the
 * cache on the way back, so the getZoneCache and getZoneDeviceCache readers return only what an
 * earlier successful load stored. The per-type device lookup is built on the grouped device map.
 * Add and edit first turn the request into multipart parts through translateRequest, then send
 * them.
 */
package cn.evmerix.data.rx.zone

import android.text.TextUtils
import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.apiBean.ApiBaseBean
import cn.evmerix.data.rx.common.NetworkScheduler
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType

/**
 * @describe 区域相关
 */
class ZoneRepository {
    companion object {

        fun loadUserZone(): Single<ZoneDto> {
            // The cache write runs on an io thread after NetworkScheduler.compose, and only then
            // is the result moved to the main thread, so subscribers see it after the zone is
            // stored.
            return ZoneAPi.getInstance().loadUserZone()
                .compose(NetworkScheduler.compose())
                .observeOn(Schedulers.io())
                .doOnSuccess { saveZoneCache(it.zone) }
                .observeOn(AndroidSchedulers.mainThread())
        }

        fun loadUserZone(id: String): Single<ZoneDto> {
            return ZoneAPi.getInstance().loadUserZone(id)
                .compose(NetworkScheduler.compose())
                .observeOn(Schedulers.io())
                .doOnSuccess { saveZoneCache(it.zone) }
                .observeOn(AndroidSchedulers.mainThread())
        }

        fun loadUserZoneDevices(): Single<ZoneDevicesDto> {
            return ZoneAPi.getInstance().loadUserZoneDevices()
                .compose(NetworkScheduler.compose())
        }

        /**
         * 获取天气
         */
        fun loadWeather(zoneId: String, lat: String, lng: String): Single<Weather> {
            return ZoneAPi.getInstance().loadWeather(zoneId, lng, lat)
                .compose(NetworkScheduler.compose())
        }

        /**
         * 区域设备列表
         */
        fun loadUserZoneDevices(zoneId: String): Single<HashMap<String, ArrayList<Device>>> {
            // Each device is flattened out of modules and categories into lists keyed by device
            // type. For example, two "YsCamera" devices in different modules end up in one list
            // under "YsCamera", each holding its own module's id and mac.
            return ZoneAPi.getInstance().loadUserZoneDevices(zoneId)
                .compose(NetworkScheduler.compose())
                .subscribeOn(Schedulers.io())
                .map {
                    // The map is built inside map, so a new grouping is made for each subscription
                    // and response.
                    val map = hashMapOf<String, ArrayList<Device>>()
                    it.modules?.forEach { module ->
                        module.categories.forEach { category ->
                            category.devices?.forEach { device ->
                                device.modulesId = module.id
                                if (device.type == "YsCamera") {
                                    device.mac = module.mac
                                }
                                // A device with a null type is filed under the empty-string key,
                                // so it is never dropped.
                                if (!map.containsKey(device.type ?: "")) {
                                    map[device.type ?: ""] = arrayListOf()
                                }
                                map[device.type ?: ""]?.add(device)
                            }
                        }
                    }
                    // The whole grouping is cached under this zoneId before it reaches the main
                    // thread.
                    saveZoneDeviceCache(zoneId, map)
                    return@map map
                }
                .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * 区域设备列表
         */
        fun loadUserZoneDevices(
            zoneId: String,
            type: String
        ): Single<ArrayList<Device>>? {
            return loadUserZoneDevices(zoneId)
                .map {
                    // A type with no devices in the zone gives an empty list rather than an error.
                    if (it.containsKey(type)) {
                        return@map it[type]
                    }
                    return@map arrayListOf<Device>()
                }
        }

        /**
         * 删除家居
         */
        fun deleteZone(request: ZoneDeleteRequest): Single<ApiBaseBean> {
            return ZoneAPi.getInstance().deleteZone(request)
                .compose(NetworkScheduler.compose())
        }

        /**
         * Each text field becomes a multipart/form-data body. Because the work sits inside map on
         * Single.just, the parts are built, and any image file is wrapped, only when the Single is
         * subscribed to.
         */
        fun translateRequest(request: AddZoneRequest): Single<HashMap<String, okhttp3.RequestBody>> {
            return Single.just(request)
                .map {
                    val parts = HashMap<String, okhttp3.RequestBody>()
                    // A null id leaves the id part out entirely.
                    if (request.id != null) {
                        parts["id"] =
                            okhttp3.RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                request.id!!
                            )
                    }
                    // A null name, icon or parentid makes the lambda throw, and the Single then
                    // ends with that error instead of sending a request.
                    parts["name"] =
                        okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), request.name!!)
                    parts["icon"] =
                        okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), request.icon!!)
                    parts["parentid"] =
                        okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), request.parentid!!)
                    // Only values starting with "/" are treated as local file paths and uploaded.
                    // Any other non-empty value is ignored here.
                    if (!TextUtils.isEmpty(request.image) && request.image!!.startsWith("/")) {
                        val file = File(request.image)
                        // The key places a quoted filename clause after the name image, so the
                        // file's own name travels inside the part key.
                        parts["image\"; filename=\"" + file.name] =
                            okhttp3.RequestBody.create(
                                MediaType.parse("image/*"),
                                file
                            )
                    }
                    if (!TextUtils.isEmpty(request.defaultImageUrl)) {
                        parts["defaultImageUrl"] =
                            okhttp3.RequestBody.create(
                                MediaType.parse("multipart/form-data"),
                                request.defaultImageUrl!!
                            )
                    }
                    return@map parts
                }
        }

        /**
         * 添加家居
         */
        fun addZone(request: AddZoneRequest): Single<AddZoneDto> {
            // subscribeOn(io) keeps part building and the file wrapping off the calling thread.
            return translateRequest(request)
                .flatMap { ZoneAPi.getInstance().addZone(it) }
                .subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose())
        }

        /**
         * 编辑家居
         */
        fun editZone(request: AddZoneRequest): Single<AddZoneDto> {
            return translateRequest(request)
                .flatMap { ZoneAPi.getInstance().editZone(it) }
                .subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose())
        }

        /**
         * 缓存区域
         */
        fun saveZoneCache(zone: Zone) {
            // The key is the zone id alone, so a later save of the same zone replaces the earlier
            // one.
            MMKV.defaultMMKV().putString(zone.id, GsonUtil.objectToJson(zone))
        }

        /**
         * 获取缓存
         */
        fun getZoneCache(id: String): Zone? {
            // The empty-string default stands for a missing entry, so an absent key and a stored
            // empty value both return null.
            val cache = MMKV.defaultMMKV().getString(id, "")
            if (TextUtils.isEmpty(cache)) {
                return null
            }
            return GsonUtil.jsonToBean(cache, Zone::class.java)
        }

        /**
         * 缓存区域设备
         */
        fun saveZoneDeviceCache(
            id: String,
            bean: HashMap<String, ArrayList<Device>>
        ) {
            // Device caches are kept apart from zone caches by the "zone_device" prefix. For
            // example, zone id "42" is stored under "zone_device42".
            MMKV.defaultMMKV().putString("zone_device" + id, GsonUtil.objectToJson(bean))
        }

        /**
         * 获取缓存
         */
        fun getZoneDeviceCache(id: String): HashMap<String, ArrayList<Device>>? {
            val cache = MMKV.defaultMMKV().getString("zone_device" + id, "")
            if (TextUtils.isEmpty(cache)) {
                return null
            }
            // The anonymous TypeToken carries the full generic type, so Gson rebuilds the Device
            // elements instead of untyped maps.
            return Gson().fromJson<HashMap<String, ArrayList<Device>>>(
                cache,
                object :
                    TypeToken<HashMap<String, ArrayList<Device>>>() {

                }.type
            )
        }
    }
}

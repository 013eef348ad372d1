/*
 * Declares the Retrofit endpoints for zones: fetching a zone and its devices, editing, adding and
 * deleting zones, and loading weather. Each call returns an RxJava Single. getInstance hands out
 * one lazily built proxy that is cached in a static field.
 */
package cn.evmerix.data.rx.zone;

import cn.evmerix.data.rx.ApiBuild;
import cn.evmerix.data.rx.apiBean.ApiBaseBean;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public class ZoneAPi {
    private static Service mApi;

    public interface Service {
        // 获取用户当前家庭相关信息
        @GET("user/zone")
        Single<ZoneDto> loadUserZone();

        /**
         * Overloads on the same path differ only in the query parameters they add; the
         * parameterless form sends none.
         */
        @GET("user/zone")
        Single<ZoneDto> loadUserZone(@Query("id") String id);

        @GET("user/zone-devices")
        Single<ZoneDevicesDto> loadUserZoneDevices();

        @GET("user/zone-devices")
        Single<ZoneDevicesDto> loadUserZoneDevices(@Query("zoneid") String id);

        /**
         * Adds a type filter on top of the zone id.
         */
        @GET("user/zone-devices")
        Single<ZoneDevicesDto> loadUserZoneDevices(@Query("zoneid") String id, @Query("type") String type);

        /**
         * Sent as multipart, so each map key becomes the name of one part and its RequestBody
         * becomes that part's content.
         */
        @Multipart
        @POST("user/zone-modify")
        Single<AddZoneDto> editZone(@PartMap Map<String, RequestBody> bodyMap);

        @Multipart
        @POST("user/zone-append")
        Single<AddZoneDto> addZone(@PartMap Map<String, RequestBody> bodyMap);

        @POST("user/zone-remove")
        Single<ApiBaseBean> deleteZone(@Body ZoneDeleteRequest zoneDeleteRequest);

        /**
         * Sits outside the user/ path prefix used by the other zone endpoints.
         */
        @GET("weather-air")
        Single<Weather> loadWeather(@Query("zoneid") String zoneid,@Query("longitude") String longitude,@Query("latitude") String latitude);
    }

    // 只请求一次service
    public static Service getInstance() {
        // The first call builds the proxy, and later calls return the cached one.
        if (mApi == null) {
            mApi = ApiBuild.createApi(Service.class);
        }
        return mApi;
    }

}

/*
 * Declares the Retrofit endpoints for device details, share lists, function lists, property edits,
 * sharing, module and gateway binding, and deletion; each call returns an RxJava Single that
 * performs the request when subscribed. getInstance hands out one proxy, built lazily by ApiBuild
 * and cached in a static field.
 */
package cn.evmerix.data.rx.device;

import cn.evmerix.data.rx.ApiBuild;
import cn.evmerix.data.rx.apiBean.ApiBaseBean;
import cn.evmerix.data.rx.zone.DeviceModule;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class DeviceAPi {
    private static Service mApi;

    public interface Service {
        @GET("user/device")
        Single<DeviceModule> getDeviceModule(@Query("id") String deviceId);

        @GET("user/shares")
        Single<ShareDto> getUserShare();

        @GET("user/functions")
        Single<DeviceFunctionDto> getDeviceFunction(@Query("deviceid") String deviceId, @Query("moduleid") String moduleId);

        @POST("user/devices-property-modify")
        Single<ApiBaseBean> modifyDeviceInfo(@Body DevicePropertyModifyRequest devicePropertyModifyRequest);


        /**
         * Posts to the same path as modifyDeviceInfo; only the request body type differs.
         */
        @POST("user/devices-property-modify")
        Single<ApiBaseBean> updateDeviceInfo(@Body UpdateDeviceInfoRequest updateDeviceInfoRequest);

        @POST("user/share-append")
        Single<ApiBaseBean> addShare(@Body ShareAdd share);

        @POST("user/module-bind")
        Single<BindModuleDto> bindModule(@Body BindModuleRequest bindModuleRequest);

        /**
         * Takes the same request type as bindModule but maps the reply to a gateway-specific type.
         */
        @POST("user/module-Gateway-bind")
        Single<BindGatewayModuleDto> bindGatewayModule(@Body BindModuleRequest bindModuleRequest);

        @POST("user/device-delete")
        Single<ApiBaseBean> deleteDevice(@Body DeleteDeviceRequest deleteDeviceRequest);

        @POST("user/share-remove")
        Single<ApiBaseBean> removeShare(@Body ShareDeleteRequest shareDeleteRequest);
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

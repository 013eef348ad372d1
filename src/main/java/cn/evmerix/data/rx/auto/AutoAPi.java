/*
 * Retrofit endpoints for automations, created once through ApiBuild.createApi and shared via
 * getInstance. Zone listing and single lookups pass the id as a query parameter, while create and
 * modify send the whole AutoDetail as the JSON body and get an AutoDetail back.
 */
package cn.evmerix.data.rx.auto;

import cn.evmerix.data.rx.ApiBuild;
import cn.evmerix.data.rx.apiBean.ApiBaseBean;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AutoAPi {

    private static Service instance;

    public static Service getInstance() {
        if (instance == null) {
            instance = ApiBuild.createApi(Service.class);
        }
        return instance;
    }

    public interface Service {

        @GET("user/zone-automation")
        Single<AutoListDto> loadZoneAuto(@Query("id") String id);

        @GET("user/automation")
        Single<AutoDetail> loadAutoDetail(@Query("id") String id);

        @POST("user/automation-append")
        Single<AutoDetail> createAutoDetail(@Body AutoDetail body);

        @POST("user/automation-modify")
        Single<AutoDetail> updateAutoDetail(@Body AutoDetail body);

        /**
         * Removal posts a string map as the JSON body rather than an AutoDetail, so the caller
         * picks the keys.
         */
        @POST("user/automation-remove")
        Single<AutoDetail> removeAutoDetail(@Body HashMap<String, String> params);

        @POST("user/automation-enable")
        Single<ApiBaseBean> enableAuto(@Body EnableAuto enableAuto);

    }
}

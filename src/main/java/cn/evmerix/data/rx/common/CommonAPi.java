/*
 * Feedback submission endpoint, with a shared Retrofit implementation created on the first
 * getInstance call; both overloads post form fields to the same path.
 */
package cn.evmerix.data.rx.common;

import cn.evmerix.data.rx.ApiBuild;
import cn.evmerix.data.rx.apiBean.ApiResponseBean;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class CommonAPi {

    private static Service instance;

    public static Service getInstance() {
        if (instance == null) {
            instance = ApiBuild.createApi(Service.class);
        }
        return instance;
    }

    public interface Service {

        @FormUrlEncoded
        @POST("feedbacks")
        Single<ApiResponseBean<Feedback>> feedback(@FieldMap HashMap<String, Object> infoParamsMap);

        /**
         * Retrofit sends one image_url[] field for each list entry, alongside the map's fields.
         */
        @FormUrlEncoded
        @POST("feedbacks")
        Single<ApiResponseBean<Feedback>> feedback(@FieldMap HashMap<String, Object> infoParamsMap, @Field("image_url[]") List<String> imageUrls);
    }
}

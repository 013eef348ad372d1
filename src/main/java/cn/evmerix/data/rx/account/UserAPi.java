/*
 * Declares the account HTTP endpoints as a Retrofit interface and hands out one shared
 * implementation, built by ApiBuild.createApi on the first getInstance call and reused after that.
 * Each method returns an RxJava Single that emits the parsed response or an error once subscribed.
 * Depending on the endpoint, requests carry their data as query parameters, JSON bodies, multipart
 * parts or form fields.
 */
package cn.evmerix.data.rx.account;

import cn.evmerix.data.rx.ApiBuild;
import cn.evmerix.data.rx.apiBean.ApiBaseBean;
import cn.evmerix.data.rx.apiBean.ApiResponseBean;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public class UserAPi {

    private static Service instance;

    public static Service getInstance() {
        if (instance == null) {
            instance = ApiBuild.createApi(Service.class);
        }
        return instance;
    }

    public interface Service {

        @GET("version")
        Single<Version> getVersion(@Query("platform") String platform, @Query("currentVersion") String currentVersion);

        /**
         * The response is parsed straight into User, whereas changePhone and resetPassword wrap
         * User in ApiResponseBean.
         */
        @POST("user/login")
        Single<User> login(@Body LoginRequest request);
        /*
            账号注册
            * 1、请求发送验证码
            * 2、账号注册发送数据
            */
        @POST("user/register")
        Single<ApiBaseBean> register(@Body RegisterRequest request);

        @GET("user/register/verify-code")
        Single<ApiBaseBean> sendSms(@Query("username") String username);

        /*
       找回密码
       * 1、请求发送验证码
       * 2、请求密码更改
        * */
        @GET("user/password-recovery/verify-code")
        Single<ApiBaseBean> sendFindPasswordSms(@Query("username") String username);

        @POST("user/password-recovery")
        Single<ApiBaseBean> findPassword(@Body FindPasswordRequest request);

        /**
         * Sends exactly two parts, the file and a type part, both built by the caller as
         * MultipartBody.Part.
         */
        @Multipart
        @POST("upload")
        Single<ApiResponseBean<FileUpload>> uploadFile(@Part MultipartBody.Part file, @Part MultipartBody.Part type);

        /*
        修改密码
        * 1、发送验证码
        * 2、请求密码更改
        * */
        @GET("user/password-modify/verify-code")
        Single<ApiBaseBean> sendChangePasswordSms(@Query("username") String username);

        @POST("user/password-modify")
        Single<ApiBaseBean> changePassword(@Body ChangePasswordRequest request);

        @GET("user/info")
        Single<UserInfo> getUserInfo();

        /**
         * Each map key becomes the name of one multipart part, so the caller chooses which profile
         * fields to send.
         */
        @POST("user/modify")
        @Multipart
        Single<UserInfo> updateUserInfo(@PartMap Map<String, RequestBody> bodyMap);

        /*
        更改绑定手机
        */
        @FormUrlEncoded
        @POST("change/phone")
        Single<ApiResponseBean<User>> changePhone(@Field("phone") String phone, @Field("code") String code);

        @GET("user/publickey")
        Single<PublicKey> loadPublicKey();

        /*
           忘记密码修改
       */
        @FormUrlEncoded
        @POST("forget/password")
        Single<ApiResponseBean<User>> resetPassword(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    }
}

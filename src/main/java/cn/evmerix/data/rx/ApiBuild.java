/*
 * Builds Retrofit services with Gson conversion and RxJava2 call adapters. createApi(Class) uses
 * one cached Retrofit bound to Config.HOST_URL and the client from getClient. The three-argument
 * createApi builds a fresh Retrofit on every call. getClient's interceptor attaches a fixed header
 * set to each request, including Authorization while logged in, device and app version details,
 * and a JSON content type. It logs requests and responses with the Authorization header stripped.
 * getBaseClient gives the same timeouts without that interceptor.
 */
package cn.evmerix.data.rx;

import android.util.Log;

import cn.evmerix.base.util.CommonUtil;
import cn.evmerix.data.Config;
import cn.evmerix.data.DataInterface;
import cn.evmerix.data.rx.account.AccountRepository;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Api Build
 */
public class ApiBuild {
    private static String Tag = "ApiBuild";
    private static Retrofit retrofit;
    private static Retrofit retrofitApi;

    /**
     * Create an api service from its interface class.
     */
    public static <S> S createApi(Class<S> apiClass) {
        // Each call makes a new proxy of the interface on the shared cached Retrofit.
        return getRetrofitWithApiUrl().create(apiClass);
    }

    public static <S> S createApi(String BaseUrl, OkHttpClient okHttpClient, Class<S> service) {
        return getRetrofit(BaseUrl, okHttpClient).create(service);
    }

    private static Retrofit getRetrofitWithApiUrl() {
        if (retrofitApi == null) {
            // HOST_URL is read only on this first call; later changes to Config.HOST_URL do not
            // reach the cached instance.
            retrofitApi = getRetrofit(Config.HOST_URL, getClient());
        }
        return retrofitApi;
    }


    private static Retrofit getRetrofit(String BaseUrl, OkHttpClient okHttpClient) {
        // Every call builds a new Retrofit and overwrites this static field, so the field holds
        // only the most recently built instance.
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrl)
                //增加返回值为Json的支持(以实体类方式返回，使用Gson)
                .addConverterFactory(GsonConverterFactory.create())
                //增加返回值为Observable<T>的支持
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit;
    }

    public static OkHttpClient getBaseClient() {
        // This client has no interceptor, so requests through it carry no Authorization or device
        // headers and are not logged.
        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS).build();
    }

    public static OkHttpClient getClient() {

        return new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        if (Config.sEnableLog) {
                            Log.i("http:", "response:" + chain.request().url().toString());
                        }
                        Headers.Builder builder = new Headers.Builder();

                        if (AccountRepository.isLogin()) {
                            // The header is added only while AccountRepository reports a login, so
                            // calls made before login go out without it.
                            builder.add("Authorization", AccountRepository.getToken());
                        }
                        builder.add("os", "android");
                        builder.add("sdk", String.valueOf(android.os.Build.VERSION.SDK_INT));
                        builder.add("model", android.os.Build.MODEL);
                        builder.add("brand", android.os.Build.BRAND);
                        builder.add("device", android.os.Build.DEVICE);
                        // Passes DataInterface.context, which stays null until DataInterface.init
                        // has run.
                        builder.add("app_version_code", String.valueOf(CommonUtil.getVersionCode(DataInterface.context)));
                        builder.add("Content-Type","application/json;charset=UTF-8");
                        Headers headers = builder.build();
                        // the token must not end up in the log
                        Headers loggedHeaders = headers.newBuilder().removeAll("Authorization").build();

                        // Unlike the other logs here, this line is not gated by Config.sEnableLog.
                        Log.i(Tag, loggedHeaders.toMultimap().toString());

                        okhttp3.Request.Builder builder2 = chain.request().newBuilder();
                        builder2.url(chain.request().url().toString());
                        // The URL is carried over unchanged. headers(headers) replaces every
                        // header the request already had, so only the set built above is sent.
                        Request request = chain.request().newBuilder().headers(headers).url(builder2.build().url()).build();


                        // Elapsed time is converted from nanoseconds to milliseconds below; for
                        // example, 125,400,000 ns is logged as 125.4ms.
                        long t1 = System.nanoTime();
                        if (Config.sEnableLog) {
                            Log.i(Tag, String.format("Sending request %s on %s%n%s\n%s", request.url(), chain.connection(), loggedHeaders, request.toString()));
                        }

                        Response response = chain.proceed(request);

                        long t2 = System.nanoTime();
                        if (Config.sEnableLog) {
                            Log.i(Tag, String.format("Received response for %s in %.1fms%n%s", response.request().url(), (t2 - t1) / 1e6d, response.headers()));
                        }
                        return response;
                    }
                }).build();
    }

}

/*
 * Declares two Retrofit POST endpoints, one fetching an access token and one adding a third-party
 * product, with a lazily built proxy that is cached in a static field.
 */
package cn.evmerix.data.rx.thirdparty;

import cn.evmerix.data.rx.ApiBuild;
import cn.evmerix.data.rx.device.BindModuleDto;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public class ThirdPartyAPi {
    private static Service mApi;

    public interface Service {
        /**
         * No body is sent, so the server must identify the user from the request's own headers.
         */
        @POST("user/ysAccessToken")
        Single<EZAccessTokenResponse> getEZAccessToken();

        @POST("user/addThirdpartyProduct")
        Single<BindModuleDto> addThirdPartyProduct(@Body AddThirdPartyProductRequest request);
    }

    // 只请求一次service
    public static Service getInstance() {
        if (mApi == null) {
            mApi = ApiBuild.createApi(Service.class);
        }
        return mApi;
    }

}

/*
 * Static wrappers that fetch a token and add a product through ThirdPartyAPi, each applying
 * NetworkScheduler's shared transformer first.
 */
package cn.evmerix.data.rx.thirdparty

import cn.evmerix.data.rx.common.NetworkScheduler
import cn.evmerix.data.rx.device.BindModuleDto

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ThirdPartyRepository {

    companion object {
        /**
         * Results reach subscribers on the Android main thread, because the last observeOn applied
         * decides delivery.
         */
        fun getEZAccessToken(): Single<EZAccessTokenResponse> {
            return ThirdPartyAPi.getInstance()
                .getEZAccessToken()
                .compose(NetworkScheduler.compose<EZAccessTokenResponse>())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Applies no thread switch of its own beyond what NetworkScheduler.compose sets up.
         */
        fun addThirdPartyProduct(request: AddThirdPartyProductRequest): Single<BindModuleDto> {
            return ThirdPartyAPi.getInstance()
                .addThirdPartyProduct(request)
                .compose(NetworkScheduler.compose<BindModuleDto>())
        }
    }

}

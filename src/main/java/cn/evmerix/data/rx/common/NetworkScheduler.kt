/*
 * Shared transformer for every network Single. It sets the threads and turns error codes in
 * response bodies into ApiException errors. A 401 response, whether in the body or at the HTTP
 * level, clears user data and posts a ForceLogoutEvent.
 */
package cn.evmerix.data.rx.common

import cn.evmerix.base.MyApplication
import cn.evmerix.data.R
import cn.evmerix.data.event.ForceLogoutEvent
import cn.evmerix.data.rx.ApiException
import cn.evmerix.data.rx.account.AccountRepository
import cn.evmerix.data.rx.apiBean.ApiBaseBean
import cn.evmerix.data.rx.apiBean.ApiErrorCode
import cn.evmerix.data.rx.apiBean.ApiResponseBean
import cn.evmerix.data.rx.apiBean.ApiResponseListBean

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

object NetworkScheduler {
    /**
     * Dispatch happens on the runtime type of each emitted value, not on T.
     */
    fun <T> compose(): SingleTransformer<T, T> {
        return object : SingleTransformer<T, T> {
            override fun apply(observable: Single<T>): SingleSource<T> {
                // Because of observeOn, the map and doOnError below run on the main thread. So
                // EventBus posts and string lookups happen there.
                return observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { response ->
                            when {
                                response is ApiBaseBean -> {
                                    // On success, the server message is overwritten with the
                                    // localized success string before the value is passed on.
                                    if (response.isSuccess()) {
                                        //重置信息
                                        response.setMessage(MyApplication.applicationInstance.getString(R.string.success))
                                        response
                                    } else {
                                        // Only a 401 result forces logout. The event carries an
                                        // empty message when the server message is null. Other
                                        // failing results just throw.
                                        if (response.result == 401) {
                                            //未登录
                                            AccountRepository.clearUserData()
                                            EventBus.getDefault().post(ForceLogoutEvent(response.result, response.message
                                                    ?: ""))
                                        }
                                        throw ApiException.create(response.getMessage(), response.getResult())
                                    }
                                }
                                // Success here means code equals ApiErrorCode.CODE_SUCCESS;
                                // otherwise info and code become the ApiException.
                                response is ApiResponseListBean -> {
                                    if (response.code != ApiErrorCode.CODE_SUCCESS) {
                                        throw ApiException.create(response.info, response.code)
                                    } else {
                                        response
                                    }
                                }
                                else -> {
                                    // Any value that is neither ApiBaseBean nor
                                    // ApiResponseListBean must be an ApiResponseBean. Any other
                                    // type fails this cast and the Single errors.
                                    if ((response as ApiResponseBean<*>).code != ApiErrorCode.CODE_SUCCESS) {
                                        throw ApiException.create(response.info, response.code)
                                    } else {
                                        response
                                    }
                                }
                            }
                        }.doOnError {
                            // doOnError only observes the error, which still reaches the
                            // subscriber. An ApiException thrown for a body 401 is not an
                            // HttpException, so logout is not triggered twice.
                            if (it is HttpException && it.code() == 401) {
                                //未登录
                                AccountRepository.clearUserData()
                                EventBus.getDefault().post(ForceLogoutEvent(401, MyApplication.applicationInstance.getString(R.string.network_401)))
                            }
                            it.printStackTrace()
                        }
            }
        }
    }
}

/*
 * Exposes the Auto endpoints of AutoAPi as static calls that each return a Single. Every call goes
 * through NetworkScheduler.compose(), so the request subscribes on the IO scheduler and results
 * arrive on the main thread. A response body with a failing code reaches subscribers as an
 * ApiException error instead of a value.
 */
package cn.evmerix.data.rx.auto

import cn.evmerix.data.rx.apiBean.ApiBaseBean
import cn.evmerix.data.rx.common.NetworkScheduler

import io.reactivex.Single

class AutoRepository {
    companion object {
        fun loadZoneAuto(zoneId: String): Single<AutoListDto> =
                AutoAPi.getInstance().loadZoneAuto(zoneId).compose(NetworkScheduler.compose())

        fun loadAutoDetail(id: String): Single<AutoDetail> {
            return AutoAPi.getInstance().loadAutoDetail(id).compose(NetworkScheduler.compose())
        }

        fun createAutoDetail(detail: AutoDetail): Single<AutoDetail> {
            return AutoAPi.getInstance().createAutoDetail(detail).compose(NetworkScheduler.compose())
        }

        fun updateAutoDetail(detail: AutoDetail): Single<AutoDetail> {
            return AutoAPi.getInstance().updateAutoDetail(detail).compose(NetworkScheduler.compose())
        }

        fun removeAutoDetail(id: String): Single<AutoDetail> {
            // The remove endpoint takes a parameter map rather than a bare id, so the id is sent
            // under the single key "id".
            val param = HashMap<String, String>()
            param["id"] = id
            return AutoAPi.getInstance().removeAutoDetail(param).compose(NetworkScheduler.compose())
        }

        fun enableAuto(enableAuto: EnableAuto): Single<ApiBaseBean> =
                AutoAPi.getInstance().enableAuto(enableAuto).compose(NetworkScheduler.compose())
    }
}

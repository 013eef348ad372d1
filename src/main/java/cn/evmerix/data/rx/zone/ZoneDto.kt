/*
 * Extends ApiBaseBean with one zone; reading zone before it is assigned throws.
 */
package cn.evmerix.data.rx.zone

import cn.evmerix.data.rx.apiBean.ApiBaseBean

class ZoneDto : ApiBaseBean() {
    lateinit var zone: Zone
}

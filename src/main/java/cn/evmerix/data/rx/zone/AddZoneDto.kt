/*
 * Zone fields whose lateinit properties throw if read before being assigned.
 */
package cn.evmerix.data.rx.zone

import cn.evmerix.data.rx.apiBean.ApiBaseBean

class AddZoneDto : ApiBaseBean() {
    lateinit var defaultImageUrl: String
    lateinit var iconNum: String
    lateinit var id: String
    lateinit var imageUrl: String
}

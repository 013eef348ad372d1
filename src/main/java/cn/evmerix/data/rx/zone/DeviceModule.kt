/*
 * A module's id and mac with its device categories, left open for subclassing.
 */
package cn.evmerix.data.rx.zone

import cn.evmerix.data.rx.apiBean.ApiBaseBean

open class DeviceModule : ApiBaseBean() {
    lateinit var id: String
    lateinit var mac: String
    lateinit var categories: List<Category>
}

/*
 * Singleton holding the request's four fields as shared mutable state; only productType starts
 * non-null.
 */
package cn.evmerix.data.rx.thirdparty

object AddThirdPartyProductRequestHelper {
    var mac: String ?= null
    var validateCode: String ?= null
    var zoneId: String ?= null
    var productType: String = "YsCamera"
}

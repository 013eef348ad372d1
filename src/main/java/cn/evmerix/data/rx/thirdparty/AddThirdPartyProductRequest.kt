/*
 * Argument to ThirdPartyRepository.addThirdPartyProduct; all four string fields may be null.
 */
package cn.evmerix.data.rx.thirdparty

class AddThirdPartyProductRequest (

    val mac: String?,

    val productType: String?,

    val validateCode: String?,

    val zoneId: String?
)

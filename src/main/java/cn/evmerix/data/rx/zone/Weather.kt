/*
 * Holds location and reading fields, every one a nullable string that stays null until assigned.
 */
package cn.evmerix.data.rx.zone

import cn.evmerix.data.rx.apiBean.ApiBaseBean

class Weather : ApiBaseBean() {
    var aqi: String? = null
    var city: String? = null
    var co: String? = null
    var district: String? = null
    var humidity: String? = null
    /**
     * Coordinates are strings too, so callers must parse them before any arithmetic.
     */
    var latitude: String? = null
    var longitude: String? = null
    var no2: String? = null
    var o3: String? = null
    var pm10: String? = null
    var pm2Point5: String? = null
    var quality: String? = null
    var so2: String? = null
    var temperature: String? = null
    var weather: String? = null
    var zoneid: String? = null
}

/*
 * A flat, all-String view of condition data that covers the keys of the three condition kinds
 * AutoCondition writes; any field a given kind lacks stays null.
 */
package cn.evmerix.data.rx.auto

class AutoConditionData {
    var startTime: String? = null

    var endTime: String? = null

    var startDate: String? = null

    var endDate: String? = null

    var type: String? = null

    var provinceName: String? = null

    var cityName: String? = null

    var value: String? = null

    var moduleId: String? = null

    var deviceId: String? = null

    var deviceName: String? = null

    var showType: String? = null

    var functionId: String? = null

    var valueType: String? = null

    var compare: String? = null
}

/*
 * Condition kinds; their names are the type strings conditions store.
 */
package cn.evmerix.data.rx.auto

enum class AutoConditionType {
    manual,
    timePeriod,
    sunriseOrSunset,
    status,
    action
}

/*
 * Data holder whose fields are all nullable; only relation can be reassigned.
 */
package cn.evmerix.data.rx.auto

data class CreateAuto(val name: String?, val conditions: ArrayList<AutoCondition>?, val zoneId: String?, var relation: String?)

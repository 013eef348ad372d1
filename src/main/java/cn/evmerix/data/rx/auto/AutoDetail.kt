/*
 * Holds one automation with its actions, conditions, repeat cycle and flags, plus factories for
 * blank manual or scheduled drafts.
 */
package cn.evmerix.data.rx.auto

import cn.evmerix.data.rx.apiBean.ApiBaseBean

open class AutoDetail : ApiBaseBean() {
    var id: String? = null

    var actions: ArrayList<AutoAction>? = null

    var conditions: ArrayList<AutoCondition>? = null

    var cycle: AutoCycle? = null

    var enable: Boolean? = null

    var icon: String? = null

    var name: String? = null

    var relation: String? = null

    var zoneId: String? = null

    /**
     * Checks only the first condition. It returns false when conditions is null and throws
     * IndexOutOfBoundsException when the list is empty, as it is in a createAuto draft.
     */
    fun isManualType(): Boolean {
        return conditions?.get(0)?.type.equals(AutoConditionType.manual.name)
    }

    companion object {
        fun createManual(): AutoDetail {
            val detail = AutoDetail()
            detail.actions = ArrayList()
            detail.conditions = ArrayList()
            detail.name = ""

            val condition = AutoCondition()
            condition.type = AutoConditionType.manual.name
            detail.conditions?.add(condition)
            return detail
        }

        /**
         * Starts enabled, with an everyday cycle of zero times and no conditions, unlike
         * createManual, which adds one manual condition.
         */
        fun createAuto(): AutoDetail {
            val detail = AutoDetail()
            detail.actions = ArrayList()
            detail.conditions = ArrayList()
            detail.name = ""
            detail.enable = true

            detail.cycle = AutoCycle(times = 0, types = arrayListOf("everyday"))
            return detail
        }
    }

}

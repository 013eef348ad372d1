/*
 * Nullable holder for a withdrawal rebate setting, with its id and timestamps.
 */
package cn.evmerix.data.rx.account

data class WithdrawConfig(
    val createTime: Long?,
    val id: Int?,
    val updateTime: Long?,
    val withdrawRebate: Int?
)

/*
 * Nullable holder for one withdrawal, with its amount, fees, target account, and audit and
 * transfer state.
 */
package cn.evmerix.data.rx.account

/**
 * Times here are strings, while WithdrawConfig stores its times as Long values.
 */
data class WithdrawRecord(
    val accountNumber: String?,
    val amount: Float?,
    val auditRemark: String?,
    val auditStatus: Float?,
    val channel: String?,
    val createTime: String?,
    val fees: Float?,
    val moneyAccount: Amount?,
    val id: Int?,
    val name: String?,
    val orderNo: String?,
    val status: Boolean?,
    val transferStatus: Boolean?,
    val transferTime: String?,
    val updateTime: String?,
    val userId: Int?
)

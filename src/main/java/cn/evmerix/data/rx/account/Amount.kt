package cn.evmerix.data.rx.account

/**
 * 描述：钱包账号
 */

data class Amount(val available: Double?,
                  val correctSpeakNumber: Int?,
                  val correctWriteNumber: Int?,
                  val createTime: Long?,
                  val frozen: Float?,
                  val id: Int?,
                  val updateTime: Long?,
val userId: Int?)

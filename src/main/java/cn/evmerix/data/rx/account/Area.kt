package cn.evmerix.data.rx.account

/**
 * 描述：区域实体
 */

data class Area(val id: Int?,
                val listOrder: Int?,
                val name: String?,
                val parentId: Int?)

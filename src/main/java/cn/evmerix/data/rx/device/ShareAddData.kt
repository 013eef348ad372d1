/*
 * Pairs a nullable integer deviceId with a nullable string moduleId.
 */
package cn.evmerix.data.rx.device

data class ShareAddData(val deviceId: Int?, val moduleId: String?)

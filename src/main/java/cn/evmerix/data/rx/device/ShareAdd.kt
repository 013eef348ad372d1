/*
 * Wraps a nullable ShareAddData together with sharerdAccount and type strings.
 */
package cn.evmerix.data.rx.device

data class ShareAdd(val data: ShareAddData?, val sharerdAccount: String?, val type: String?)

/*
 * Groups a nullable ShareDevice with string ids, usernames and type, and a nullable Boolean
 * status.
 */
package cn.evmerix.data.rx.device

data class ShareData(val data: ShareDevice?, val id: String?, val shareId: String?, val sharedId: String?, val sharerUsername: String?, val sharerdUsername: String?, val status: Boolean?, val type: String?)

/*
 * Carries one nullable id string, so data-class equality compares only that id.
 */
package cn.evmerix.data.rx.device

data class ShareDeleteRequest(val id: String?)

/*
 * Immutable record of a nullable enable flag, a type string and an integer value.
 */
package cn.evmerix.data.rx.device

data class Option(val enable: Boolean?, val type: String?, val value: Int?)

/*
 * Payload type of the feedback response; id may be null.
 */
package cn.evmerix.data.rx.common

data class Feedback(val id: Int?)

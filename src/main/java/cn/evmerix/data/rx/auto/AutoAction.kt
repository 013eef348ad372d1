/*
 * Pairs an action's payload with its type string; either may be null.
 */
package cn.evmerix.data.rx.auto

data class AutoAction(val data: AutoActionData?, val type: String?)

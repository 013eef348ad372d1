/*
 * Lists the two action kinds, device and delay, by constant name.
 */
package cn.evmerix.data.rx.auto

enum class AutoActionType {
    device,
    delay
}

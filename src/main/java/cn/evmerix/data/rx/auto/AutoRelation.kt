/*
 * Declares two relation constants, and and or, usable by name.
 */
package cn.evmerix.data.rx.auto

enum class AutoRelation {
    and,
    or
}

/*
 * Holds one action function's id, value and value type as strings.
 */
package cn.evmerix.data.rx.auto

class AutoActionFunction {
    var functionId: String? = null
    var value: String? = null
    var valueType: String? = null
}

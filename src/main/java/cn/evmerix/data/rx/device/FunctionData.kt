/*
 * Holds a nullable option list, a mutable value, a unit, and min and max kept as strings.
 */
package cn.evmerix.data.rx.device

data class FunctionData(val options: List<Option>?, var value: String?, val unit:String?, val min:String?, val max:String?)

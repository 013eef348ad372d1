/*
 * Base entry holding an id and value type, and subclasses add the typed value.
 */
package cn.evmerix.data.rx.websocket

open class Function(functionid: Int,
                    valuetype: String) {
    var functionid: Int? = functionid
    var valuetype: String? = valuetype
}

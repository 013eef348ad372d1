/*
 * Function variant that carries a boolean value alongside its id and type.
 */
package cn.evmerix.data.rx.websocket

class BoolFunction(functionid: Int,
                   valuetype: String,
                   value: Boolean) : Function(functionid, valuetype) {
    var value: Boolean? = value
}

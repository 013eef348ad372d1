/*
 * Function variant that carries a string value alongside its id and type.
 */
package cn.evmerix.data.rx.websocket

class StringFunction(functionid: Int,
                     valuetype: String,
                     value: String) : Function(functionid, valuetype) {
    var value: String? = value
}

/*
 * Function variant that carries an integer value alongside its id and type.
 */
package cn.evmerix.data.rx.websocket

class IntFunction(functionid: Int,
                  valuetype: String,
                  value: Int) : Function(functionid, valuetype) {
    var value: Int? = value
}

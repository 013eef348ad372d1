/*
 * Message metadata: authorization, message id, namespace and version, all nullable and mutable.
 */
package cn.evmerix.data.rx.websocket

data class Header(var authorization: Authorization?,
                  var messageid: String?,
                  var namespace: String?,
                  var version: String?)

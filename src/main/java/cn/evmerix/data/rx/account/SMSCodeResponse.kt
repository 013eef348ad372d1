/*
 * Holds an SMS code reply; fields default to 0 or empty strings, and code stays mutable.
 */
package cn.evmerix.data.rx.account

data class SMSCodeResponse(val id: Int? = 0,val itac: String? = "",val receiveTarget: String? = "",var code:String? = "")

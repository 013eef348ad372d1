/*
 * Parcelable device record; mac sits outside the constructor, so equals, copy and parceling skip
 * it.
 */
package cn.evmerix.data.rx.zone

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Device(
    val id: Int?,
    var name: String?,
    val type: String?,
    var modulesId: String,
    var online: Boolean
) : Parcelable{
    var mac = ""
}

/*
 * Parcelable zone record; its nullable subzones list holds further Zone values, so zones can nest
 * as a tree.
 */
package cn.evmerix.data.rx.zone

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Zone(val defaultImageUrl: String, val icon: String, val id: String, val image: String, val name: String, val childZonesSize: Int, val subzones: List<Zone>?) : Parcelable

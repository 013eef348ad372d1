package cn.evmerix.data.rx.device

import android.os.Parcel
import android.os.Parcelable

import cn.evmerix.base.util.GsonUtil
import cn.evmerix.data.rx.zone.Category

open class DeviceGatewayModule : Parcelable {
    lateinit var id: String
    lateinit var categories: MutableList<Category>
    lateinit var mac: String

    constructor()

    /**
     * Reads id, mac, then categories. Read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        mac = parcel.readString()!!
        categories = GsonUtil.fromJsonArray(parcel.readString(), Category::class.java)
    }

    /**
     * Writes id, mac, then categories as JSON, as the screens pass the bind response; the parcel
     * constructor reads in this same order. Throws if a lateinit field is still unset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mac)
        parcel.writeString(GsonUtil.objectToJson(categories))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceGatewayModule> {
        override fun createFromParcel(parcel: Parcel): DeviceGatewayModule {
            return DeviceGatewayModule(parcel)
        }

        override fun newArray(size: Int): Array<DeviceGatewayModule?> {
            return arrayOfNulls(size)
        }
    }
}

package cn.evmerix.data.rx.device

import android.os.Parcel
import android.os.Parcelable

import cn.evmerix.data.rx.zone.Category

open class DeviceGatewayModule : Parcelable {
    lateinit var id: String
    lateinit var categories: MutableList<Category>
    lateinit var mac: String

    constructor()

    /**
     * Only id and mac are read back; categories stays uninitialised, so touching it on a restored
     * instance throws. Read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()!!
        mac = parcel.readString()!!
    }

    /**
     * Writes id then mac; the parcel constructor reads in this same order. Throws if either
     * lateinit field is still unset.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mac)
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

/*
 * Holds one code entry with its selling price and item code as a Realm object keyed by the key
 * string. It is Parcelable so it can be handed between Android components. writeToParcel and
 * CREATOR handle the seven constructor properties in one shared order.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable

import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class GRNItemMasterBarcode(
    @Expose @PrimaryKey open var key: String = "",
    @Expose open var id: Long = 0,
    @Expose open var code: String = "",
    @Expose open var sellingPrice: Double = 0.0,
    @Expose open var itemCode: Long = 0,
    @Expose open var conversionType: String? = "",
    @Expose open var eancodeType: String? = Constants.EANCODE
) : RealmObject(),Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeLong(id)
        parcel.writeString(code)
        parcel.writeDouble(sellingPrice)
        parcel.writeLong(itemCode)
        // conversionType and eancodeType are nullable, so null may be written here and is read
        // back as null.
        parcel.writeString(conversionType)
        parcel.writeString(eancodeType)
    }
    companion object CREATOR : Parcelable.Creator<GRNItemMasterBarcode> {
        override fun createFromParcel(parcel: Parcel): GRNItemMasterBarcode {
            // Reads follow the write order. Only key and code use !!, because those two properties
            // are non-null and so are never written as null.
            return GRNItemMasterBarcode(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GRNItemMasterBarcode?> {
            return arrayOfNulls(size)
        }
    }
}

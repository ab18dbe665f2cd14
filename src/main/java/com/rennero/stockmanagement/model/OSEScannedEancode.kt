/*
 * Records one scanned code against an item. It is tied to a details entry, a header and an osId by
 * string keys, and carries a quantity plus a conversion type and quantity. Realm stores it under a
 * random UUID key. It also implements Serializable and Parcelable, so it can be handed between
 * Android components.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.UUID

@RealmClass
open class OSEScannedEancode(
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    var itemCode: Long = 0,
    var code: String = "",
    var oseDetailsUniqueId: String = "",
    var headerId: String = "",
    var osId: String = "",
    var quantity: Double = 0.0,
    var conversionType: String = "",
    var conversionQuantity: Double = 0.0
) : RealmObject(), Serializable, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes nine values in declaration order. createFromParcel must read the same types in the
     * same order, because a Parcel holds no field names and one mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(itemCode)
        parcel.writeString(code)
        parcel.writeString(oseDetailsUniqueId)
        parcel.writeString(headerId)
        parcel.writeString(osId)
        parcel.writeDouble(quantity)
        parcel.writeString(conversionType)
        parcel.writeDouble(conversionQuantity)
    }

    companion object CREATOR : Parcelable.Creator<OSEScannedEancode> {
        /**
         * Null strings come back as empty strings, matching the constructor defaults.
         */
        override fun createFromParcel(parcel: Parcel): OSEScannedEancode {
            return OSEScannedEancode(
                id = parcel.readString() ?: "",
                itemCode = parcel.readLong(),
                code = parcel.readString() ?: "",
                oseDetailsUniqueId = parcel.readString() ?: "",
                headerId = parcel.readString() ?: "",
                osId = parcel.readString() ?: "",
                quantity = parcel.readDouble(),
                conversionType = parcel.readString() ?: "",
                conversionQuantity = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<OSEScannedEancode?> = arrayOfNulls(size)
    }
}

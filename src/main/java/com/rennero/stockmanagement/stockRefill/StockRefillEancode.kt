/*
 * Stores an EAN code record for an item in Realm and also lets it travel as a Parcelable or
 * Serializable. When Gson is set to exclude fields without @Expose, refillSessionId is left out of
 * JSON. id is the primary key and defaults to a fresh random UUID.
 */
package com.rennero.stockmanagement.stockRefill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.UUID

@RealmClass
open class StockRefillEancode(@Expose var code: String? = null,
                         @Expose var conversionType: String? = null,
                         @Expose @PrimaryKey var id: String = UUID.randomUUID().toString(),
                         @Expose var itemCode: Long = -1,
                         @Expose var key: String? = null,
                         @Expose var sellingPrice: Double = 0.0,
                         var refillSessionId:Long = 0) : RealmObject(), Serializable, Parcelable
{

    // Zero means the parcel carries no file descriptors.
    override fun describeContents() = 0

    // The write order here must match the read order in createFromParcel field for field, or
    // values land in the wrong properties.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(conversionType)
        parcel.writeString(id)
        parcel.writeLong(itemCode)
        parcel.writeString(key)
        parcel.writeDouble(sellingPrice)
        parcel.writeLong(refillSessionId)
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // when unparcelling.
    companion object CREATOR : Parcelable.Creator<StockRefillEancode> {
        override fun createFromParcel(parcel: Parcel): StockRefillEancode {
            // Arguments are read left to right, in the same order writeToParcel wrote them. id was
            // written non-null, hence the assertion.
            return StockRefillEancode(parcel.readString(), parcel.readString(), parcel.readString()!!,
                    parcel.readLong(), parcel.readString(), parcel.readDouble(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<StockRefillEancode?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Stores one barcode per Realm row, keyed by its string value, with the item, row, quantity, batch
 * and location it belongs to, and carries it through Android Parcels. Gson maps value to and from
 * the JSON name "barcode". writeToParcel writes the fields in constructor order so
 * createFromParcel can pass its reads straight to the constructor.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor Realm needs;
 * itemCode defaults to -1, unlike the other numeric fields, which default to 0.
 */
@RealmClass
open class ConversionBarcodes(itemCode: Long = -1, rowId: Long = 0L,
                              @Expose
                              @SerializedName("barcode")
                              @PrimaryKey
                              var value: String = "",
                              conversionQty: Double = 0.0, batchUid: String = "", locationId: Long = 0L) : RealmObject(), Parcelable, Serializable {

    @Expose
    var itemCode: Long = itemCode
    @Expose
    var rowId: Long = rowId
    @Expose
    var conversionQty: Double = conversionQty
    @Expose
    var batchUid: String = batchUid
    @Expose
    var locationId: Long = locationId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemCode)
        parcel.writeLong(rowId)
        parcel.writeString(value)
        parcel.writeDouble(conversionQty)
        parcel.writeString(batchUid)
        parcel.writeLong(locationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversionBarcodes> {
        override fun createFromParcel(parcel: Parcel): ConversionBarcodes {
            // The reads match writeToParcel's order, and the !! cannot fail for parcels it wrote,
            // as value and batchUid are non-null.
            return ConversionBarcodes(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readLong())
        }

        override fun newArray(size: Int): Array<ConversionBarcodes?> {
            return arrayOfNulls(size)
        }
    }
}

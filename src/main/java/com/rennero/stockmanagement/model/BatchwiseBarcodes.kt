/*
 * Stores one barcode with its row id as a Realm object whose primary key is the barcode itself, so
 * each barcode value maps to at most one record. Gson reads and writes value under the JSON name
 * "barcode". The companion object, named CREATOR, is the Parcelable creator.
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

@RealmClass
open class BatchwiseBarcodes(
    @SerializedName("barcode")
    @PrimaryKey
    @Expose
    var value: String = "",
    @Expose
    var rowId: Long = 0
) : RealmObject(), Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeLong(rowId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BatchwiseBarcodes> {
        /**
         * Reads in writeToParcel's order; a null string fails the !! check.
         */
        override fun createFromParcel(parcel: Parcel): BatchwiseBarcodes {
            return BatchwiseBarcodes(
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BatchwiseBarcodes?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one sales-order line being picked as a Realm record keyed by id, and passes it between
 * Android components as a Parcel. writeToParcel writes all seventeen constructor fields in
 * constructor order, and Creator.createFromParcel reads them back in that order into the
 * constructor, so adding or moving a field means editing the constructor, the writes and the reads
 * alike. status and itemName carry no @Expose mark, so a Gson instance that requires the mark
 * leaves them out, and baseUOM uses the JSON name base_uom.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Every parameter has a default so Kotlin emits the no-argument constructor Realm needs; itemCode
 * and pickSlipNumber default to -1 rather than 0.
 */
@RealmClass
open class StockPickDetails(
        @PrimaryKey var id: String = "",
        @SerializedName("base_uom") @Expose var baseUOM: String = "",
        @Expose var itemCode: Long = -1,
        @Expose var mrp: Double = 0.0,
        @Expose var sellingPrice: Double = 0.0,
        @Expose var salesOrderNumber: Long = 0,
        @Expose var orderedQuantity: Double = 0.0,
        @Expose var pickedQuantity: Double = 0.0,
        @Expose var salesOrderSlNumber: Long = 0,
        @Expose var freeQuantity: Double = 0.0,
        @Expose var pickSlipNumber: Long = -1,
        @Expose var locationId: Long = 0,
        @Expose var conversionFactor: Double = 0.0,
        @Expose var divisionId: Long = 0,
        @Expose var companyId: Long = 0,
        var status: String = Constants.STATUS_PENDING,
        var itemName: String = ""
) : RealmObject(), Parcelable {

    /**
     * Seventeen values are written, four strings, seven longs and six doubles, in the exact order
     * the reads in Creator expect.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(baseUOM)
        parcel.writeLong(itemCode)
        parcel.writeDouble(mrp)
        parcel.writeDouble(sellingPrice)
        parcel.writeLong(salesOrderNumber)
        parcel.writeDouble(orderedQuantity)
        parcel.writeDouble(pickedQuantity)
        parcel.writeLong(salesOrderSlNumber)
        parcel.writeDouble(freeQuantity)
        parcel.writeLong(pickSlipNumber)
        parcel.writeLong(locationId)
        parcel.writeDouble(conversionFactor)
        parcel.writeLong(divisionId)
        parcel.writeLong(companyId)
        parcel.writeString(status)
        parcel.writeString(itemName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StockPickDetails> {
        override fun createFromParcel(parcel: Parcel): StockPickDetails {
            // All four strings are read with !!, so a null in any of them throws; values written
            // from these non-null fields round-trip.
            return StockPickDetails(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StockPickDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockPickDetails> = Creator()
    }

}

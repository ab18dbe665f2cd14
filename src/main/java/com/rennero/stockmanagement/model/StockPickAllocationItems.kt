/*
 * Holds one item line of a stock pick allocation as a Realm record keyed by
 * allocationIdLocationIdItemCode, and passes it between Android components as a Parcel.
 * writeToParcel writes the twelve constructor fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order straight into the constructor, so
 * both lists must change together. Five fields carry Gson's @Expose mark, and isCompleted reads
 * and writes the same storage as completed.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

/**
 * Realm needs the class open and a no-argument constructor, which Kotlin emits only because every
 * constructor parameter has a default.
 */
@RealmClass
open class StockPickAllocationItems(
        @PrimaryKey var allocationIdLocationIdItemCode: String = "",
        @Expose var itemCode: Long = 0,
        @Expose var itemName: String = "",
        @Expose var pickedQuantity: Double = 0.0,
        @Expose var orderedQuantity: Double = 0.0,
        @Expose var allocationId: Long = 0,
        var completed: Boolean = false,
        var itemRate: Double = 0.0,
        var itemMrp: Double = 0.0,
        var packedDate: String? = null,
        var expiryDate: String? = null,
        var status: String = Constants.STATUS_IN_PROGRESS
) : RealmObject(), Serializable, Parcelable {

    // The same flag as completed, under the name the allocation totals and the sync set.
    var isCompleted: Boolean
        @JvmName("isCompletedAlias") get() = completed
        /**
         * The custom JVM names keep these accessors from clashing with the getCompleted and
         * setCompleted accessors generated for completed.
         */
        @JvmName("setCompletedAlias") set(value) {
            completed = value
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allocationIdLocationIdItemCode)
        parcel.writeLong(itemCode)
        parcel.writeString(itemName)
        parcel.writeDouble(pickedQuantity)
        parcel.writeDouble(orderedQuantity)
        parcel.writeLong(allocationId)
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeDouble(itemRate)
        parcel.writeDouble(itemMrp)
        // packedDate and expiryDate may be null here; they are read back without !!, whereas the
        // other three strings would throw on null.
        parcel.writeString(packedDate)
        parcel.writeString(expiryDate)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StockPickAllocationItems> {
        override fun createFromParcel(parcel: Parcel): StockPickAllocationItems {
            // A read out of step with writeToParcel in type or position shifts every later value.
            return StockPickAllocationItems(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StockPickAllocationItems?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockPickAllocationItems> = Creator()
    }
}

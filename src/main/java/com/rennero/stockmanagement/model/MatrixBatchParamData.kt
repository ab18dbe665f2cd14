/*
 * Holds one batch parameter category: its id, category id and names, the batch parameter name, a
 * timestamp and flags for mapping and selection. Realm stores it keyed by id, but
 * productLevelIsSelected is @Ignore, so it exists only in memory and in parcels. selected and
 * isGRNCategorySelected are stored but lack @Expose, unlike the other data fields.
 * gRNCategorySelected has no backing field and reads and writes isGRNCategorySelected. The parcel
 * code writes the four booleans as ints and reads them back in the same order.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class MatrixBatchParamData(@PrimaryKey var id: String = "",
                                @Expose                   var categoryId:Long = -1,
                                @Expose                   var categoryName:String = "",
                                @Expose                   var timestamp:Long = 0,
                                @Expose                   var categoryDisplayName: String = "",
                                @Expose                   var batchParamName: String = "",
                                @Expose                   var mappedCategory: Boolean = false,
                                                          var selected: Boolean = false,
                                @Ignore var productLevelIsSelected:Boolean = false,
                                                          var isGRNCategorySelected:Boolean = false): RealmObject(), Serializable, Parcelable {

    // The same flag as isGRNCategorySelected, under the name the GRN category sync sets.
    var gRNCategorySelected: Boolean
        /**
         * The JvmName renames avoid a clash with the setGRNCategorySelected accessor that the
         * isGRNCategorySelected property already generates on the JVM.
         */
        @JvmName("getGRNCategorySelectedAlias") get() = isGRNCategorySelected
        @JvmName("setGRNCategorySelectedAlias") set(value) {
            isGRNCategorySelected = value
        }

    /** A category built on the device, named by its display name. */
    constructor(paramId: String, categoryId: Long, paramDisplayName: String) :
            this(id = paramId, categoryId = categoryId, categoryName = paramDisplayName)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(categoryId)
        dest.writeString(categoryName)
        dest.writeLong(timestamp)
        dest.writeString(categoryDisplayName)
        dest.writeString(batchParamName)
        // Each boolean is written as 1 or 0, and createFromParcel turns any non-zero int back into
        // true.
        dest.writeInt(if (mappedCategory) 1 else 0)
        dest.writeInt(if (selected) 1 else 0)
        // Parceling carries productLevelIsSelected even though Realm does not store it, so the
        // in-memory flag survives being passed through a Parcel.
        dest.writeInt(if (productLevelIsSelected) 1 else 0)
        dest.writeInt(if (isGRNCategorySelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MatrixBatchParamData> {
        // Reads the fields in the same order as writeToParcel writes them
        override fun createFromParcel(parcel: Parcel) = MatrixBatchParamData(parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        override fun newArray(size: Int): Array<MatrixBatchParamData?> = arrayOfNulls(size)
    }
}

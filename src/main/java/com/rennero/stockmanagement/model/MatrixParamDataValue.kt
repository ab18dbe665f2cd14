/*
 * Realm record for a single value of a matrix parameter, keyed by a UUID string that is made fresh
 * on each construction unless a key is passed in. It is parcelled field by field, and its two
 * booleans cross the parcel as ints.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class MatrixParamDataValue(
        @Expose @PrimaryKey var unique: String = UUID.randomUUID().toString(),
        @Expose var id: Long = 0L,
        @Expose var value: String = "",
        var paramDisplayName: String = "",
        @Expose var paramMetaName: String = "",
        @Expose var itemCode: Long = -1L,
        var newlyAdded: Boolean = false,
        @Ignore var selected: Boolean = false) : RealmObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unique)
        parcel.writeLong(id)
        parcel.writeString(value)
        parcel.writeString(paramDisplayName)
        parcel.writeString(paramMetaName)
        parcel.writeLong(itemCode)
        // Booleans go out as 1 or 0, and createFromParcel turns any nonzero int back into true.
        parcel.writeInt(if (newlyAdded) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatrixParamDataValue> {
        /**
         * This reads in the same order that writeToParcel writes, so the stored unique key is
         * passed in and no new UUID is drawn.
         */
        override fun createFromParcel(parcel: Parcel): MatrixParamDataValue {
            return MatrixParamDataValue(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MatrixParamDataValue?> {
            return arrayOfNulls(size)
        }
    }
}

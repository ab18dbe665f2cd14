/*
 * Models an item variant as a Realm record keyed by variantId that is also Parcelable. The parcel
 * form writes a presence flag before the nullable timestamp, so the reader knows whether a Long
 * follows.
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
open class ItemVariant(
    @PrimaryKey @Expose
    var variantId: Long = 0,

    @Expose
    var variantName: String = "",

    @Expose
    var itemCode: Long = 0,

    @Expose
    var status: String = Constants.VARIANT_TYPE_ACTIVE,

    @Expose
    var isDeleted: Int = 0,

    @Expose
    var timestamp: Long? = 0L
) :
    RealmObject(), Parcelable {

    // The same value as isDeleted, under the name the variant restore writes.
    var deleted: Int
        /**
         * The JvmName overrides are needed because the property isDeleted already compiles to
         * isDeleted() and setDeleted(int), and this setter's default JVM name would clash with it.
         */
        @JvmName("getDeletedAlias") get() = isDeleted
        @JvmName("setDeletedAlias") set(value) {
            isDeleted = value
        }

    val isActive: Boolean
        get() {
            // Both conditions must hold, so an active status with isDeleted set to 1 still gives
            // false.
            return (status == Constants.VARIANT_TYPE_ACTIVE && isDeleted == 0)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(variantId)
        parcel.writeString(variantName)
        parcel.writeLong(itemCode)
        parcel.writeString(status)
        parcel.writeInt(isDeleted)
        // Presence flag for the nullable timestamp, followed by its value
        parcel.writeInt(if(timestamp == null) 0 else 1)
        timestamp?.let {
            parcel.writeLong(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<ItemVariant> {
        override fun createFromParcel(parcel: Parcel): ItemVariant {
            // The last argument reads the flag from writeToParcel: 0 yields null without reading a
            // Long. A null timestamp takes one int in the parcel, while 5L takes an int 1 plus a
            // Long.
            return ItemVariant(parcel.readLong(), parcel.readString()!!, parcel.readLong(), parcel.readString()!!,
                parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<ItemVariant?> {
            return arrayOfNulls(size)
        }
    }
}

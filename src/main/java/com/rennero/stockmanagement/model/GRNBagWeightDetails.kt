/*
 * Stores one bag's weight record as a Realm object that can also pass through Gson, Java
 * serialization and Android parcels. Each new instance gets a random UUID string as its primary
 * key unless one is supplied. Under a Gson instance set to honor @Expose, only the annotated
 * fields are serialized, which leaves id out. writeToParcel and CREATOR must list the ten
 * constructor properties in the same order.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable
import java.util.UUID

@RealmClass
open class GRNBagWeightDetails(
    @PrimaryKey
    open var id: String = UUID.randomUUID().toString(),
    @Expose open var bagSerialNo: Int = 0,
    @Expose open var slNo: Int = -1,
    @Expose open var headerId: String = "",
    @Expose open var grnId: String = "",
    @Expose open var invoiceId: Int = 0,
    @Expose open var batchId: String = "",
    @Expose open var itemCode: Long = -1,
    @Expose open var weight: Double = 0.0,
    @Expose open var rejected: Boolean = false,

) : RealmObject(), Serializable, Parcelable {

    // The same flag as rejected, under the name the rejected toggle sets.
    var isRejected: Boolean
        /**
         * Without the renamed setter, this property's setter would compile to setRejected, the
         * same JVM name as the rejected property's setter. The explicit names keep the two
         * accessor pairs distinct.
         */
        @JvmName("isRejectedAlias") get() = rejected
        @JvmName("setRejectedAlias") set(value) {
            rejected = value
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(bagSerialNo)
        parcel.writeInt(slNo)
        parcel.writeString(headerId)
        parcel.writeString(grnId)
        parcel.writeInt(invoiceId)
        parcel.writeString(batchId)
        parcel.writeLong(itemCode)
        parcel.writeDouble(weight)
        // rejected is written as 1 or 0, and createFromParcel maps any nonzero int back to true.
        parcel.writeInt(if (rejected) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<GRNBagWeightDetails> {
        /**
         * The id read here replaces the random UUID default, so a copy rebuilt from a parcel keeps
         * the same primary key as the original.
         */
        override fun createFromParcel(parcel: Parcel): GRNBagWeightDetails {
            return GRNBagWeightDetails(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GRNBagWeightDetails?> {
            return arrayOfNulls(size)
        }
    }

}

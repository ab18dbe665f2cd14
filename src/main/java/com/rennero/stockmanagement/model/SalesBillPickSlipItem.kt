/*
 * Stores one line of a sales bill pick slip in Realm, comparing billed quantities against picked
 * ones (regular and free) and recording stock location, packing and the previously picked amounts.
 * Fields marked @Expose take part in Gson serialization when Gson excludes unannotated fields;
 * godown, pickSlipCompleted and the two remaining quantities do not. Every field also travels
 * through an Android Parcel. writeToParcel writes them in constructor order, and Creator reads
 * them back by position in that same order, so any field change must be made in both places and in
 * the same slot.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable

import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Every constructor parameter has a default so Kotlin generates the no-argument constructor Realm
 * needs, and the class is open so Realm can subclass it. Because id is the primary key, each
 * stored item needs a distinct id.
 */
@RealmClass
open class SalesBillPickSlipItem(
    @Expose @PrimaryKey var id: String = "",
    @Expose var pickSlipNumber: Long = 0,
    @Expose var itemCode: Long = -1,
    @Expose var itemName: String? = null,
    @Expose var cost: Double = 0.0,
    @Expose var mrp: Double = 0.0,
    @Expose var billedQuantity: Double = 0.0,
    @Expose var pickedQuantity: Double = 0.0,
    @Expose var pickedFreeQuantity: Double = 0.0,
    @Expose var billedFreeQuantity: Double = 0.0,
    @Expose var companyId: Long = 0,
    @Expose var divisionId: Long = 0,
    @Expose var godownId: Long = 0,
    @Expose var status: String = Constants.STATUS_PENDING,
    @Expose var expiryDate: String? = null,
    @Expose var itemRack: String? = null,
    @Expose var packCode: String = "",
    @Expose var batch: String = "",
    var godown: String = "",
    @Expose var remarks: String? = null,
    @Expose var salesBillPickSlipNumber: Long = 0,
    @Expose var box: Int = 0,
    @Expose var units: Int = 0,
    @Expose var ltrs: Int = 0,
    @Expose var manufacturerName: String? = null,
    @Expose var conversionQuantity: Double? = null,
    @Expose var baseUnitName: String? = null,
    var pickSlipCompleted: Boolean = false,
    var remainingQty: Double = 0.0,
    var remainingFreeQty: Double = 0.0,
    @Expose var prevPickedQuantity: Double = 0.0,
    @Expose var prevPickedFreeQuantity: Double = 0.0
) : RealmObject(), Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the only contract with Creator.createFromParcel; no field names are
     * stored, so reordering either side silently shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeLong(pickSlipNumber)
            writeLong(itemCode)
            writeString(itemName)
            writeDouble(cost)
            writeDouble(mrp)
            writeDouble(billedQuantity)
            writeDouble(pickedQuantity)
            writeDouble(pickedFreeQuantity)
            writeDouble(billedFreeQuantity)
            writeLong(companyId)
            writeLong(divisionId)
            writeLong(godownId)
            writeString(status)
            writeString(expiryDate)
            writeString(itemRack)
            writeString(packCode)
            writeString(batch)
            writeString(godown)
            writeString(remarks)
            writeLong(salesBillPickSlipNumber)
            writeInt(box)
            writeInt(units)
            writeInt(ltrs)
            writeString(manufacturerName)
            // Presence flag precedes the nullable conversion quantity
            if (conversionQuantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The let only satisfies the compiler's smart-cast rule on a mutable property,
                // since the value was checked for null one line above. For example, null writes
                // just 0, while 2.5 writes 1 and then 2.5.
                conversionQuantity?.let { writeDouble(it) }
            }
            writeString(baseUnitName)
            // Stored as an int, 1 for true and 0 for false, which the reader turns back into a
            // Boolean by testing for nonzero.
            writeInt(if (pickSlipCompleted) 1 else 0)
            writeDouble(remainingQty)
            writeDouble(remainingFreeQty)
            writeDouble(prevPickedQuantity)
            writeDouble(prevPickedFreeQuantity)
        }
    }

    /**
     * Kotlin evaluates constructor arguments left to right, so each with(parcel) block reads the
     * next value in the order writeToParcel wrote it.
     */
    class Creator : Parcelable.Creator<SalesBillPickSlipItem> {
        override fun createFromParcel(parcel: Parcel): SalesBillPickSlipItem {
            return SalesBillPickSlipItem(
                with(parcel) {
                    // The non-null assertion throws if the parcel holds a null here; writeToParcel
                    // cannot write one, because id, status, packCode, batch and godown are
                    // non-nullable Strings.
                    readString()!!
                },
                with(parcel) {
                    readLong()
                },
                with(parcel) {
                    readLong()
                },
                with(parcel) {
                    readString()
                },
                with(parcel) {
                    readDouble()
                },
                with(parcel) {
                    readDouble()
                },
                with(parcel) {
                    readDouble()
                },
                with(parcel) {
                    readDouble()
                },
                with(parcel) {
                    readDouble()
                },
                with(parcel) {
                    readDouble()
                },
                with(parcel) {
                    readLong()
                },
                with(parcel) {
                    readLong()
                },
                with(parcel) {
                    readLong()
                },
                with(parcel) {
                    readString()!!
                },
                with(parcel) {
                    readString()
                },
                with(parcel) {
                    readString()
                },
                with(parcel) {
                    readString()!!
                },
                with(parcel) {
                    readString()!!
                },
                with(parcel) {
                    readString()!!
                },
                with(parcel) {
                    readString()
                },
                with(parcel) {
                    readLong()
                },
                with(parcel) {
                    readInt()
                },
                with(parcel) {
                    readInt()
                },
                with(parcel) {
                    readInt()
                },
                with(parcel) {
                    readString()
                },
                with(parcel) {
                    // Reads the presence flag first and reads a Double only when the flag is
                    // nonzero, so a null conversion quantity consumes one int and leaves later
                    // reads aligned.
                    if (readInt() == 0) null else readDouble()
                },
                with(parcel) {
                    readString()
                },
                with(parcel) {
                    // Any nonzero int becomes true, matching the 1/0 encoding in writeToParcel.
                    readInt() != 0
                },
                with(parcel) {
                    readDouble()
                },
                with(parcel) {
                    readDouble()
                },
                with(parcel) {
                    readDouble()
                },
                with(parcel) {
                    readDouble()
                })
        }

        /**
         * Android uses this to allocate arrays when unparcelling lists; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SalesBillPickSlipItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android's Parcelable machinery
         * looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SalesBillPickSlipItem> = Creator()
    }
}

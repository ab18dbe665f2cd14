/*
 * Holds one item's serial barcode record, stored as a Realm object and handed between Android
 * components as a Parcelable. Fields marked @Expose are the ones Gson includes when it is set to
 * honour that annotation; the primary key, selectedSerialChip, serialNumberCount, valid and
 * rejectedQty are not marked. writeToParcel and Creator.createFromParcel must list the fields in
 * the same order and with the same types, because a Parcel is read back by position.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Every constructor parameter has a default, so Realm can create instances with no arguments. The
 * class is open because Realm subclasses its model classes.
 */
@RealmClass
open class SerialBarcodes(
    @Expose var duplicate: Boolean = false,
    @Expose var headerId: String = "",
    @Expose var grnId: String = "",
    @Expose var osId: String = "",
    @Expose var invoiceId: Int = 0,
    @Expose var itemCode: Long = 0,
    @Expose var itemName: String = "",
    @Expose var itemRowId: Int = 0,
    @Expose var serial1: String = "",
    @Expose var serial2: String = "",
    @Expose var serial3: String = "",
    @Expose var serial4: String = "",
    @Expose var serial5: String = "",
    @Expose var slNo : Int = 0,
    @Expose var isRejected: Boolean = false,

    @PrimaryKey
    var itemCodeGrnIdSerialNo1: String = "",

    var selectedSerialChip: Int = 0,
    var serialNumberCount: Int = 0,

    var valid: Boolean = false
) : RealmObject(), Parcelable {

    /**
     * Declared outside the constructor and never written to the parcel, so a parcelled copy comes
     * back with rejectedQty 0.
     */
    var rejectedQty: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints, with true written as 1 and false as 0. The Creator reads any
        // non-zero value back as true.
        parcel.writeInt(if (duplicate) 1 else 0)
        parcel.writeString(headerId)
        parcel.writeString(grnId)
        parcel.writeString(osId)
        parcel.writeInt(invoiceId)
        parcel.writeLong(itemCode)
        parcel.writeString(itemName)
        parcel.writeInt(itemRowId)
        parcel.writeString(serial1)
        parcel.writeString(serial2)
        parcel.writeString(serial3)
        parcel.writeString(serial4)
        parcel.writeString(serial5)
        parcel.writeInt(slNo)
        parcel.writeInt(if (isRejected) 1 else 0)
        // The primary key is carried in the parcel, so the copy keeps the same key value.
        parcel.writeString(itemCodeGrnIdSerialNo1)
        parcel.writeInt(selectedSerialChip)
        parcel.writeInt(serialNumberCount)
        parcel.writeInt(if (valid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SerialBarcodes> {
        override fun createFromParcel(parcel: Parcel): SerialBarcodes {
            // Fields are read back in the order writeToParcel wrote them
            return SerialBarcodes(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SerialBarcodes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SerialBarcodes> = Creator()
    }

}

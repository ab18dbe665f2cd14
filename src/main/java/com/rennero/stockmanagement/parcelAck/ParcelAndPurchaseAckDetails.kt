/*
 * Holds one parcel or purchase acknowledgement record that Realm stores, Gson can serialise
 * through its @Expose fields, and Android can pass between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel both follow the constructor's parameter order, and
 * they must match it exactly in sequence and type. Adding, removing or reordering a property
 * therefore means changing both methods together.
 */
package com.rennero.stockmanagement.parcelAck

import android.os.Parcel
import android.os.Parcelable

import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable
import java.util.Date
import java.util.UUID

@RealmClass
open class ParcelAndPurchaseAckDetails(
    @Expose @PrimaryKey var uniqueId: String = UUID.randomUUID().toString(),
    @Expose var id: String = "",
    var parcelId: String = "",
    @Expose var grnParcelId: String = "",
    @Expose var slNo: Int = 0,
    @Expose var supplierCode: Long = 0,
    @Expose var supplierName: String = "",
    @Expose var lorryReceiptNumber: String = "",
    @Expose var mobileLorryReceiptDate: Date? = null,
    @Expose var invoiceNo: String = "",
    @Expose var mobileInvoiceDate: Date? = null,
    @Expose var invoiceAmount: Double = 0.0,
    @Expose var freightAmount: Double = 0.0,
    @Expose var noOfCases: Int = 0,
    @Expose var weight: String = "",
    @Expose var vehicleNo: String = "",
    @Expose var assetAmount: Double = 0.0,
    @Expose var checkPostNo: String = "",
    @Expose var tokenNo: String = "",
    @Expose var remarks: String = "",
    @Expose var tempoFair: Double = 0.0,
    @Expose var hamaliPaid: Double = 0.0,
    @Expose var damagePaid: Double = 0.0,
    @Expose var totalPaid: Double = 0.0,
    @Expose var validInvoice: Boolean = true,
    var status: String = Constants.STATUS_PENDING
) : RealmObject(), Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueId)
        parcel.writeString(id)
        parcel.writeString(parcelId)
        parcel.writeString(grnParcelId)
        parcel.writeInt(slNo)
        parcel.writeLong(supplierCode)
        parcel.writeString(supplierName)
        parcel.writeString(lorryReceiptNumber)
        // Nullable dates go through writeSerializable, so a null date survives the round trip;
        // createFromParcel casts the value back to Date?.
        parcel.writeSerializable(mobileLorryReceiptDate)
        parcel.writeString(invoiceNo)
        parcel.writeSerializable(mobileInvoiceDate)
        parcel.writeDouble(invoiceAmount)
        parcel.writeDouble(freightAmount)
        parcel.writeInt(noOfCases)
        parcel.writeString(weight)
        parcel.writeString(vehicleNo)
        parcel.writeDouble(assetAmount)
        parcel.writeString(checkPostNo)
        parcel.writeString(tokenNo)
        parcel.writeString(remarks)
        parcel.writeDouble(tempoFair)
        parcel.writeDouble(hamaliPaid)
        parcel.writeDouble(damagePaid)
        parcel.writeDouble(totalPaid)
        // A Parcel has no plain boolean write here, so the flag is stored as 1 or 0 and read back
        // with != 0.
        parcel.writeInt(if (validInvoice) 1 else 0)
        parcel.writeString(status)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelAndPurchaseAckDetails> {
        /**
         * Reads values in the order writeToParcel wrote them and passes them by position to the
         * constructor. A mismatched read of the same type fails silently: for example, swapping
         * two readString calls would put supplierName into lorryReceiptNumber. The !! holds
         * because every String property is non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): ParcelAndPurchaseAckDetails {
            return ParcelAndPurchaseAckDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract requires for array unparcelling.
         */
        override fun newArray(size: Int): Array<ParcelAndPurchaseAckDetails?> {
            return arrayOfNulls(size)
        }
    }
}

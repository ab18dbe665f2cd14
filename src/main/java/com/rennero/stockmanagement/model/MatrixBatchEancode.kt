/*
 * Holds one scannable code record for a batch of an item: its EAN code and barcode, selling price,
 * item code, rack and shelf location, ten batch parameter values, a refill session id and a pick
 * slip reference. Realm stores it keyed by id, with indexes on eancode and barcode for lookups by
 * scanned code. Every constructor field but pickSlipRefNo carries @Expose. To pass the object in a
 * Parcel, writeToParcel and CREATOR.createFromParcel must handle the nineteen fields in the same
 * order and with the same types.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.equalsWithoutCase
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class MatrixBatchEancode(@PrimaryKey @Expose var id: String = "",
                              @Expose @Index var eancode: String? = "",
                              @Expose @Index var barcode: String? = "",
                              @Expose var sellingPrice: Double = 0.0,
                              @Expose var itemCode: Long = -1,
                              @Expose var rack: String? = "",
                              @Expose var shelf: String = "",
                              @Expose var batchParam1: Long = 0,
                              @Expose var batchParam2: Long = 0,
                              @Expose var batchParam3: Long = 0,
                              @Expose var batchParam4: Long = 0,
                              @Expose var batchParam5: Long = 0,
                              @Expose var batchParam6: Long = 0,
                              @Expose var batchParam7: Long = 0,
                              @Expose var batchParam8: Long = 0,
                              @Expose var batchParam9: Long = 0,
                              @Expose var batchParam10: Long = 0,
                              @Expose var refillSessionId: Long = 0,
                              var pickSlipRefNo: Long = 0

) : RealmObject(), Parcelable, Serializable {


    /**
     * Joins the ten batch parameters in order with colons, zeros included, so the result always
     * has nine separators; for example batchParam1 = 5 and batchParam2 = 12 with the rest 0 give
     * "5:12:0:0:0:0:0:0:0:0".
     */
    val batchParamId: String
        get() {
            return batchParam1.toString() + ":" + batchParam2.toString() + ":" + batchParam3.toString() + ":" + batchParam4.toString() +
                    ":" + batchParam5.toString() + ":" + batchParam6.toString() + ":" + batchParam7.toString() + ":" + batchParam8.toString() + ":" + batchParam9.toString() + ":" + batchParam10.toString()
        }

    /**
     * A scan matches if it equals either code, ignoring case, so the same record is found
     * whichever of the two codes was scanned.
     */
    fun isScannedMatrixEancodeOrBarcode(barcode: String) = eancode.equalsWithoutCase(barcode) || this.barcode.equalsWithoutCase(barcode)

    /**
     * Returns 0 because the parcel holds only strings and numbers, with no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The nullable eancode, barcode and rack are written with writeString, which accepts null, so
     * a null value comes back as null when read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(eancode)
        dest.writeString(barcode)
        dest.writeDouble(sellingPrice)
        dest.writeLong(itemCode)
        dest.writeString(rack)
        dest.writeString(shelf)
        dest.writeLong(batchParam1)
        dest.writeLong(batchParam2)
        dest.writeLong(batchParam3)
        dest.writeLong(batchParam4)
        dest.writeLong(batchParam5)
        dest.writeLong(batchParam6)
        dest.writeLong(batchParam7)
        dest.writeLong(batchParam8)
        dest.writeLong(batchParam9)
        dest.writeLong(batchParam10)
        dest.writeLong(refillSessionId)
        dest.writeLong(pickSlipRefNo)
    }

    /**
     * The !! on the first and seventh reads assumes id and shelf were written non-null, which
     * their non-null types ensure when the parcel came from writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<MatrixBatchEancode> {
        // Reads the fields in the same order as writeToParcel writes them
        override fun createFromParcel(parcel: Parcel) = MatrixBatchEancode(parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong())
        override fun newArray(size: Int): Array<MatrixBatchEancode?> = arrayOfNulls(size)
    }
}

/*
 * Stores one scanned barcode's stock counts within a session as a Realm row, and carries it
 * between Android components as a Parcelable. writeToParcel writes all sixteen constructor
 * properties in constructor order. Creator reads them back in that same order and passes them to
 * the constructor by position, so adding or moving a property means changing both places together.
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
open class SessionDataBarcode(

        @PrimaryKey
        open var id: String = "",

        @Expose
        open var value: String = "",

        open var sessionId: Long = 0L,

        open var itemCode: Long = -1L,

        @Expose
        open var batchUid: String = "",

        @Expose
        open var normalStock: Double = 0.0,

        @Expose
        open var damageStock: Double = 0.0,

        @Expose
        open var expiredStock: Double = 0.0,

        @Expose
        open var physicalStock: Double = 0.0,

        open var sessionDataId: String = "",

        open var expired: Boolean = false,

        open var status: String = Constants.STATUS_PENDING,

        open var isConversionBarcode: Boolean = false,

        @Expose
        open var rowId: Long = 0,

        @Expose
        open var conversionQty: Double = 0.0,

        open var scannedBarcodeType: String = ""

) : RealmObject(), Parcelable {

    // The same flag as isConversionBarcode, under the name the counting service sets.
    var conversionBarcode: Boolean
        /**
         * Kotlin already gives isConversionBarcode the JVM setter name setConversionBarcode, which
         * this property's default setter would collide with, so both accessors get explicit JVM
         * names. The property has no backing field, so it adds no stored field.
         */
        @JvmName("getConversionBarcodeAlias") get() = isConversionBarcode
        @JvmName("setConversionBarcodeAlias") set(value) {
            isConversionBarcode = value
        }

    /**
     * Sums the three stock categories and leaves physicalStock out. For example, normal 5, damage
     * 2 and expired 1 give 8.
     */
    val totalQuantity: Double get() = normalStock + damageStock + expiredStock

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(value)
        out.writeLong(sessionId)
        out.writeLong(itemCode)
        out.writeString(batchUid)
        out.writeDouble(normalStock)
        out.writeDouble(damageStock)
        out.writeDouble(expiredStock)
        out.writeDouble(physicalStock)
        out.writeString(sessionDataId)
        // Booleans travel as 1 or 0 and are read back with readInt() != 0.
        out.writeInt(if (expired) 1 else 0)
        out.writeString(status)
        out.writeInt(if (isConversionBarcode) 1 else 0)
        out.writeLong(rowId)
        out.writeDouble(conversionQty)
        out.writeString(scannedBarcodeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SessionDataBarcode> {
        override fun createFromParcel(parcel: Parcel): SessionDataBarcode {
            return SessionDataBarcode(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SessionDataBarcode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionDataBarcode> = Creator()
    }
}

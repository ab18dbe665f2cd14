/*
 * Holds one item's print-verification record as a Realm row keyed by a generated id, and passes it
 * between Android components as a Parcel. Defaults supply the id, the employee from shared
 * preferences and the current time. writeToParcel and the parcel constructor must keep the same
 * field order.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Date
import java.util.UUID
import org.joda.time.DateTime

/**
 * The employeeId default parses the stored preference with toLong, so a missing key yields 0 but a
 * non-numeric value throws NumberFormatException on construction.
 */
@RealmClass
open class SPVerifyPrintData(
    @PrimaryKey
    var id: String = Utils.generateMobileUniqueId(0, UUID.randomUUID().toString()),

    @Expose
    var eancode: String = "",

    @Expose
    var employeeId: Long = Utils.sharedPreferences().getString(Constants.SHARED_PREF_EMPLOYEE_ID_KEY, "0")!!.toLong(),

    @Expose
    var isPrinted: Boolean = false,

    @Expose
    var itemCode: Long = 0,

    @Expose
    var remarks: String = "",

    @Expose
    var sellingPrice: Double = 0.0,

    @Expose
    var status: String = "",

    @Expose
    var uom: String = "",

    @Expose
    var verificationDate: Date? = DateTime.now().toDate(),

    var itemName: String = "",

    var availableStock: String = ""

) : RealmObject(), Serializable, Parcelable {

    // The same flag as isPrinted, under the name the print screen sets.
    var printed: Boolean
        /**
         * isPrinted already compiles to a setPrinted setter, so these accessors get other JVM
         * names to avoid a signature clash.
         */
        @JvmName("getPrintedAlias") get() = isPrinted
        @JvmName("setPrintedAlias") set(value) {
            isPrinted = value
        }

    /**
     * Reads in writeToParcel's exact order; a null verificationDate comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as? Date,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    /**
     * The Boolean goes out as 1 or 0 via writeInt, and any nonzero reads back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(eancode)
        parcel.writeLong(employeeId)
        parcel.writeInt(if (isPrinted) 1 else 0)
        parcel.writeLong(itemCode)
        parcel.writeString(remarks)
        parcel.writeDouble(sellingPrice)
        parcel.writeString(status)
        parcel.writeString(uom)
        parcel.writeSerializable(verificationDate)
        parcel.writeString(itemName)
        parcel.writeString(availableStock)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SPVerifyPrintData> {
        override fun createFromParcel(parcel: Parcel): SPVerifyPrintData {
            return SPVerifyPrintData(parcel)
        }

        override fun newArray(size: Int): Array<SPVerifyPrintData?> {
            return arrayOfNulls(size)
        }
    }
}

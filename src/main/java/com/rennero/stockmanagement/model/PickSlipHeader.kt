/*
 * Holds one pick slip as a Realm record keyed by pickSlipNumber, with its reps, sales bill
 * numbers, timing, picker, status and line items in Realm lists. Fields marked @Expose are the
 * ones Gson handles when it is set to serialize only exposed fields, and the detail list maps to
 * the JSON key "sales_bill_pick_slip_details". The class also implements Parcelable by hand, so it
 * can be passed between Android components. writeToParcel and CREATOR encode and decode the same
 * fields by position, so both must change together whenever a field is added, removed or
 * reordered.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.RealmStringParcelConverter
import com.rennero.stockmanagement.util.SalesBillItemParcelConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Date

/**
 * The order of the constructor parameters matters, because createFromParcel passes its decoded
 * values to them by position in this order.
 */
@RealmClass
open class PickSlipHeader(
        @PrimaryKey
        @Expose
        open var pickSlipNumber: Long = -1,

        @Expose
        open var amount: Long = 0,

        @Expose
        open var goodsValue: Int = 0,

        @Expose
        open var salesBillPickSlipNumber: Long = 0,

        @Expose
        open var repNames: RealmList<RealmString> = RealmList(),

        @Expose
        open var numberOfItems: Double = 0.0,

        @Expose
        open var pickSlipDate: String = "",

        @Expose
        open var salesBillNumbers: RealmList<RealmString> = RealmList(),

        @Expose
        open var endTime: Date? = null,

        @Expose
        open var startTime: Date? = null,

        @Expose
        open var timeTakenInSeconds: Long? = null,

        @Expose
        open var status: String = Constants.STATUS_PENDING,

        @Expose
        open var pickerId: Int = 0,

        @Expose
        open var pickerName: String? = null,

        open var isJobAcceptPending: Boolean = true,

        @Expose
        open var partialPickSlip: Boolean = false,

        @Expose
        @SerializedName("sales_bill_pick_slip_details")
        open var pickSlipDetails: RealmList<SalesBillPickSlipItem> = RealmList()
) : RealmObject(), Serializable, Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, which is the order createFromParcel reads them back
     * in.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(pickSlipNumber)
            writeLong(amount)
            writeInt(goodsValue)
            writeLong(salesBillPickSlipNumber)
            // The Realm lists go through the converters' write extensions and are read back with
            // the matching converter's create.
            RealmStringParcelConverter.run { repNames.write(out, flags) }
            writeDouble(numberOfItems)
            writeString(pickSlipDate)
            RealmStringParcelConverter.run { salesBillNumbers.write(out, flags) }
            // The dates are written as Serializable, so null is allowed, and they are read back by
            // casting to Date?.
            writeSerializable(endTime)
            writeSerializable(startTime)
            // Presence flag followed by the value for the nullable duration
            val timeTaken = timeTakenInSeconds
            if (timeTaken == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(timeTaken)
            }
            writeString(status)
            writeInt(pickerId)
            writeString(pickerName)
            // Each Boolean is written as the int 1 or 0, and the reader treats any nonzero value
            // as true.
            writeInt(if (isJobAcceptPending) 1 else 0)
            writeInt(if (partialPickSlip) 1 else 0)
            SalesBillItemParcelConverter.run { pickSlipDetails.write(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickSlipHeader> = object : Parcelable.Creator<PickSlipHeader> {
            override fun createFromParcel(parcel: Parcel): PickSlipHeader {
                return with(parcel) {
                    // pickSlipDate and status were written from non-null fields, so their !! holds
                    // for parcels made by writeToParcel; a duration flag of 0 gives null without
                    // reading a long.
                    PickSlipHeader(
                            readLong(),
                            readLong(),
                            readInt(),
                            readLong(),
                            RealmStringParcelConverter.create(parcel),
                            readDouble(),
                            readString()!!,
                            RealmStringParcelConverter.create(parcel),
                            readSerializable() as Date?,
                            readSerializable() as Date?,
                            if (readInt() == 0) null else readLong(),
                            readString()!!,
                            readInt(),
                            readString(),
                            readInt() != 0,
                            readInt() != 0,
                            SalesBillItemParcelConverter.create(parcel)
                    )
                }
            }

            override fun newArray(size: Int): Array<PickSlipHeader?> = arrayOfNulls(size)
        }
    }
}

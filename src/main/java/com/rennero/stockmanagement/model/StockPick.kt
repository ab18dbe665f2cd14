/*
 * Models a pick slip that Realm stores under its slip number, with its detail lines held in a
 * RealmList and mapped from the pick_slip_data_details key. As a Parcelable, writeToParcel
 * flattens the fields in declaration order and the nested Creator rebuilds them by reading in that
 * same order. StockPickDetailsParcelConverter handles the detail list on both sides.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.StockPickDetailsParcelConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Date
import org.joda.time.DateTime

/**
 * The start and end times both default to the moment the object is built, and the slip number
 * defaults to -1 until one is assigned.
 */
@RealmClass
open class StockPick(
        @Expose
        @PrimaryKey
        open var pickSlipNumber: Long = -1,
        @Expose
        open var salesOrderNumber: Long = -1,
        @Expose
        open var customerCode: Long = 0,
        @Expose
        open var locationId: Long = 0,
        @Expose
        open var divisionId: Long = 0,
        @Expose
        open var companyId: Long = 0,
        @Expose
        open var pickerName: String = "",
        @Expose
        open var startTime: Date? = DateTime.now().toDate(),
        @Expose
        open var endTime: Date? = Date(),
        @Expose
        open var status: String = Constants.STATUS_PENDING,
        @SerializedName("pick_slip_data_details")
        @Expose
        open var pickSlipDataDetails: RealmList<StockPickDetails> = RealmList<StockPickDetails>()
) : RealmObject(), Serializable, Parcelable {

    /**
     * Each write here must match a read in Creator.createFromParcel at the same position, because
     * adding, removing or reordering a field on one side alone shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(pickSlipNumber)
        parcel.writeLong(salesOrderNumber)
        parcel.writeLong(customerCode)
        parcel.writeLong(locationId)
        parcel.writeLong(divisionId)
        parcel.writeLong(companyId)
        parcel.writeString(pickerName)
        // Dates go through writeSerializable and are read back as Date?, so a null time survives
        // the round trip as null.
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        parcel.writeString(status)
        StockPickDetailsParcelConverter.write(pickSlipDataDetails, parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StockPick> {

        override fun createFromParcel(parcel: Parcel): StockPick {
            return StockPick(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readString(),
                    StockPickDetailsParcelConverter.create(parcel))
        }

        override fun newArray(size: Int): Array<StockPick?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockPick> = Creator()
    }
}

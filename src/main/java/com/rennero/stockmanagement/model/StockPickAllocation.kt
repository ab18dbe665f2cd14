/*
 * Models a stock allocation that Realm stores under its allocation id, with detail lines in a
 * RealmList mapped from stock_allocation_details. Only fields marked @Expose take part in Gson
 * mapping when exposure is enforced, so productCount, locationIds, totalOrdered and status are
 * left out of that mapping. As a Parcelable, writeToParcel flattens the object and Creator
 * rebuilds it by reading values in the same order they were written. Nested details go through
 * StockPickAllocationDetailsParcelConverter.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.StockPickAllocationDetailsParcelConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class StockPickAllocation(
        @Expose
        @PrimaryKey
        open var allocationId: Long = 0,
        @Expose
        open var allocationTime: String = "",
        @Expose
        @SerializedName("allocation_made_on")
        open var allocationMadeOn: String? = "",
        @Expose
        @SerializedName("hq_po_reference_number")
        open var hqPoReferenceNumber: Long = 0,
        @Expose
        open var mrcNumber: Long = 0L,
        @Expose
        open var allocationType: String = "",
        @Expose
        open var supplierCode: Long? = -1,
        @Expose
        open var supplierName: String? = "",
        open var productCount: Long = 0,
        open var locationIds: String = "",
        open var totalOrdered: Double = 0.0,
        @Expose
        @SerializedName("stock_allocation_details")
        open var stockAllocationDetails: RealmList<StockPickAllocationDetails> = RealmList(),
        open var status: String = Constants.STATUS_PENDING
) : RealmObject(), Serializable , Parcelable{

    /**
     * The write order follows the constructor's parameter order, which is why the detail list is
     * written before status. Creator passes its reads positionally, so both sides must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(allocationId)
        parcel.writeString(allocationTime)
        parcel.writeString(allocationMadeOn)
        parcel.writeLong(hqPoReferenceNumber)
        parcel.writeLong(mrcNumber)
        parcel.writeString(allocationType)
        // Presence flag first, then the value only when the supplier code is set
        val code = supplierCode
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(code)
        }
        parcel.writeString(supplierName)
        parcel.writeLong(productCount)
        parcel.writeString(locationIds)
        parcel.writeDouble(totalOrdered)
        StockPickAllocationDetailsParcelConverter.write(stockAllocationDetails, parcel, flags)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StockPickAllocation> {
        override fun createFromParcel(parcel: Parcel): StockPickAllocation {
            // The supplier code is read as a flag followed by an optional long. A flag of 0 gives
            // null without reading a long, while a code of 42 was written as 1 then 42 and reads
            // back as 42.
            return StockPickAllocation(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readDouble(),
                    StockPickAllocationDetailsParcelConverter.create(parcel),
                    parcel.readString())
        }

        /**
         * This builds typed arrays of this class for the framework, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<StockPickAllocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockPickAllocation> = Creator()
    }
}

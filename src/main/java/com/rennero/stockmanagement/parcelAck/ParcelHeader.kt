/*
 * Defines a parcel acknowledgement header that Realm stores (keyed by grnParcelId), that Gson
 * serializes through its @Expose fields, and that Android passes between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order. Each of the two lists is written and read by its own converter object, after all the
 * scalar fields. companyName, locationName, divisionName, endTime and invoiceNumberList carry no
 * @Expose, so a Gson instance set to expose-only filtering leaves them out.
 */
package com.rennero.stockmanagement.parcelAck

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ParcelAndPurchaseAckParcelDetailsConverter
import com.rennero.stockmanagement.util.RealmStringParcelConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Date

/**
 * Every constructor parameter has a default, which gives Realm the no-argument constructor it
 * needs to build managed instances.
 */
@RealmClass
open class ParcelHeader(

    @Expose
    @PrimaryKey
    var grnParcelId: String = "",

    @Expose
    var seqNo: Int = 0,

    @Expose
    var parcelReceivedDate: Date? = null,

    @Expose
    var parcelReceivedTime: String? = null,

    @Expose
    var transporterId: Long = 0,

    @Expose
    var transporterName: String = "",

    @Expose
    var receivedBy: String = "",

    @Expose
    var remarks: String = "",

    @Expose
    var companyId: Long = 0,

    @Expose
    var divisionId: Long = 0,

    @Expose
    var locationId: Long = 0,

    var companyName: String = "",

    var locationName: String = "",

    var divisionName: String = "",

    var endTime: Date? = null,

    @Expose
    var status: String = Constants.STATUS_PENDING,

    var invoiceNumberList: RealmList<RealmString> = RealmList(),

    @SerializedName("parcel_and_purchase_ack_details")
    @Expose
    var parcelAndPurchaseAckDetails: RealmList<ParcelAndPurchaseAckDetails> = RealmList()
) : RealmObject(), Serializable, Parcelable {

    /**
     * Returns 0 because none of the written values are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(grnParcelId)
        parcel.writeInt(seqNo)
        // writeSerializable accepts a null Date, and createFromParcel casts it back to Date?, so a
        // missing date stays null.
        parcel.writeSerializable(parcelReceivedDate)
        parcel.writeString(parcelReceivedTime)
        parcel.writeLong(transporterId)
        parcel.writeString(transporterName)
        parcel.writeString(receivedBy)
        parcel.writeString(remarks)
        parcel.writeLong(companyId)
        parcel.writeLong(divisionId)
        parcel.writeLong(locationId)
        parcel.writeString(companyName)
        parcel.writeString(locationName)
        parcel.writeString(divisionName)
        parcel.writeSerializable(endTime)
        parcel.writeString(status)
        // The lists come after status, so createFromParcel must call the same converters, in this
        // order, after reading status.
        RealmStringParcelConverter.write(invoiceNumberList, parcel, flags)
        ParcelAndPurchaseAckParcelDetailsConverter.write(parcelAndPurchaseAckDetails, parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ParcelHeader> {
        /**
         * The constructor arguments follow the write order one for one. The !! on each non-null
         * String holds only while writeToParcel writes those properties, which cannot be null.
         */
        override fun createFromParcel(parcel: Parcel): ParcelHeader {
            return ParcelHeader(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                RealmStringParcelConverter.create(parcel),
                ParcelAndPurchaseAckParcelDetailsConverter.create(parcel)
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<ParcelHeader?> {
            return arrayOfNulls(size)
        }
    }
}

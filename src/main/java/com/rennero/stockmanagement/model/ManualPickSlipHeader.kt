/*
 * ManualPickSlipHeader describes one pick slip, holding its items, location, timing and status.
 * Realm stores it, Gson converts it to and from JSON, and Android Parcels carry it between
 * components. The Parcel constructor and writeToParcel form a matched pair: each field is written
 * and read back in the same fixed order. The item list is handled separately by
 * ManualPickSLipItemParcelConverter.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.ManualPickSLipItemParcelConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class ManualPickSlipHeader(
    @Expose var companyId: Long = 0,
    @Expose var divisionId: Long = 0,
    @Expose var endTime: Date? = null,
    @Expose var locationId: Long = 0,
    @Expose @SerializedName("pick_slip_item_details") var manualPickSlipItems: RealmList<ManualPickSlipItem> = RealmList(),
    @Expose @PrimaryKey var pickSlipRefNo: Long = 0,
    @Expose var startTime: Date? = null,
    @Expose var timeTaken: Long = 0,
    @Expose var transactionType: String = "",
    @Expose var priority: Boolean = false,
    @Expose var assignedDate: String = "",
    var status: String = "",
    @Expose var referenceNumber: Long = 0L,
    @Expose var purchaseNumber: Long? = 0L,
) : RealmObject(), Parcelable {

    /**
     * Each read must match the position and type of the matching write in writeToParcel.
     * Reordering either side shifts every later field and corrupts the object.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readLong(),
        source.readSerializable() as Date?,
        source.readLong(),
        ManualPickSLipItemParcelConverter.create(source),
        source.readLong(),
        source.readSerializable() as Date?,
        source.readLong(),
        source.readString()!!,
        source.readInt() != 0,
        source.readString()!!,
        source.readString()!!,
        source.readLong(),
        if (source.readInt() == 0)
            null
        else
            source.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(companyId)
        writeLong(divisionId)
        writeSerializable(endTime)
        writeLong(locationId)
        ManualPickSLipItemParcelConverter.write(manualPickSlipItems, this, flags)
        writeLong(pickSlipRefNo)
        writeSerializable(startTime)
        writeLong(timeTaken)
        writeString(transactionType)
        // A Parcel has no boolean write here, so priority is stored as 1 or 0. The constructor
        // treats any non-zero value as true.
        writeInt((if (priority) 1 else 0))
        writeString(assignedDate)
        writeString(status)
        writeLong(referenceNumber)
        // A flag int comes first so that a null can be told apart from a real value. A 0 means
        // null, and a 1 means a long follows.
        if (purchaseNumber == null)
            writeInt(0)
        else {
            writeInt(1)
            writeLong(purchaseNumber!!)
        }
    }

    /**
     * For example, locationId 5, companyId 2 and divisionId 9 give "5:2:9".
     */
    val locationUniqueId: String
        get() {
            return "$locationId:$companyId:$divisionId"
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManualPickSlipHeader> =
            object : Parcelable.Creator<ManualPickSlipHeader> {
                override fun createFromParcel(parcel: Parcel): ManualPickSlipHeader {
                    return ManualPickSlipHeader(parcel)
                }

                override fun newArray(size: Int) = arrayOfNulls<ManualPickSlipHeader>(size)
            }
    }
}

/*
 * Holds one stock refill task: source (outward) and target (inward) company, division and
 * location, three lists of refill products, and the start time, end time, duration and status of
 * both picking and refilling. Realm stores it, Gson maps its @Expose fields, and Android passes it
 * between components as a Parcelable. writeToParcel and CREATOR.createFromParcel read and write
 * values by position, so both must keep the same order of fields.
 */
package com.rennero.stockmanagement.stockRefill

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.StockRefillProductParcelConverter
import com.google.gson.annotations.Expose
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs to build instances.
 */
@RealmClass
open class StockRefillTasks(
    @Expose
    @PrimaryKey var id: Long = 0L,
    @Expose
    var createdAt: String = "",
    @Expose
    var inwardCompanyId: Long = 0L,
    @Expose
    var inwardDivisionId: Long = 0L,
    @Expose
    var inwardLocationId: Long = 0L,
    @Expose
    var modifiedAt: String? = null,
    @Expose
    var outwardCompanyId: Long = 0L,
    @Expose
    var outwardDivisionId: Long = 0L,
    @Expose
    var outwardLocationId: Long = 0L,
    @Expose(serialize = false)
    var refillProducts: RealmList<RefillProduct> = RealmList(),
    @Expose
    var pickedProducts: RealmList<RefillProduct> = RealmList(),
    @Expose
    var refilledProducts: RealmList<RefillProduct> = RealmList(),
    @Expose
    var refillSessionType: String? = null,
    @Expose
    var refillerId: Long = 0L,
    @Expose
    var status: String = "",
    var pickLocation: String = "",
    var refillLocation: String = "",
    @Expose
    var pickingStartTime: Date? = null,
    @Expose
    var pickingEndTime: Date? = null,
    @Expose
    var pickingTimeTakenInSeconds: Long? = null,
    @Expose
    var refillingStartTime: Date? = null,
    @Expose
    var refillingEndTime: Date? = null,
    @Expose
    var refillingTimeTakenInSeconds: Long? = null,
    @Expose
    var refillSessionId: Long = 0L,
    var groupId: String = "",
    var pickingStatus: String = Constants.STATUS_PENDING,
    var refillingStatus: String = Constants.STATUS_PENDING
) : RealmObject(), Serializable, Parcelable {

    // Computed from the three inward ids, so Realm does not store it. For example, location 12,
    // company 3 and division 7 give "12:3:7".
    val locationUniqueId get() = "$inwardLocationId:$inwardCompanyId:$inwardDivisionId"

    // Zero because the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Each write here has a matching read, in the same position, in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(createdAt)
        parcel.writeLong(inwardCompanyId)
        parcel.writeLong(inwardDivisionId)
        parcel.writeLong(inwardLocationId)
        parcel.writeString(modifiedAt)
        parcel.writeLong(outwardCompanyId)
        parcel.writeLong(outwardDivisionId)
        parcel.writeLong(outwardLocationId)
        // The three product lists are written in this order, and createFromParcel calls the
        // converter's create three times in the same order.
        StockRefillProductParcelConverter.write(refillProducts, parcel, flags)
        StockRefillProductParcelConverter.write(pickedProducts, parcel, flags)
        StockRefillProductParcelConverter.write(refilledProducts, parcel, flags)
        parcel.writeString(refillSessionType)
        parcel.writeLong(refillerId)
        parcel.writeString(status)
        parcel.writeString(pickLocation)
        parcel.writeString(refillLocation)
        // Dates are written as Serializable, which allows null; the reader casts them back to
        // Date?.
        parcel.writeSerializable(pickingStartTime)
        parcel.writeSerializable(pickingEndTime)
        // A leading 0/1 flag marks whether the nullable value follows
        if (pickingTimeTakenInSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pickingTimeTakenInSeconds!!)
        }
        parcel.writeSerializable(refillingStartTime)
        parcel.writeSerializable(refillingEndTime)
        // Same flag scheme as pickingTimeTakenInSeconds.
        if (refillingTimeTakenInSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(refillingTimeTakenInSeconds!!)
        }
        parcel.writeLong(refillSessionId)
        parcel.writeString(groupId)
        parcel.writeString(pickingStatus)
        parcel.writeString(refillingStatus)
    }

    // The companion is named CREATOR, so the class has the static CREATOR field that Android looks
    // up to rebuild Parcelables.
    companion object CREATOR : Parcelable.Creator<StockRefillTasks> {
        /**
         * The constructor's positional arguments follow writeToParcel's write order. Strings use
         * !! where the property is a non-null type.
         */
        override fun createFromParcel(parcel: Parcel): StockRefillTasks {
            return StockRefillTasks(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                StockRefillProductParcelConverter.create(parcel),
                StockRefillProductParcelConverter.create(parcel),
                StockRefillProductParcelConverter.create(parcel),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if(parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if(parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        /**
         * Returns a null-filled array of the requested size, as Parcel uses for typed arrays.
         */
        override fun newArray(size: Int): Array<StockRefillTasks?> {
            return arrayOfNulls(size)
        }
    }
}

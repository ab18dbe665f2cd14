/*
 * Records the refilling step of a refill session as one Realm record keyed by session id. It holds
 * the refilled products, the inward and outward company, division and location ids, and the
 * refilling timings, and @Expose marks the fields Gson serializes. writeToParcel and
 * Creator.createFromParcel must agree field by field: seven longs, then the product list via the
 * shared converter, then two Dates, then the optional duration. They must agree because the reader
 * passes the values positionally to the constructor.
 */
package com.rennero.stockmanagement.stockRefill

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.StockRefillProductParcelConverter
import com.google.gson.annotations.Expose
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Date

@RealmClass
open class StockRefillRefilledData(
    @PrimaryKey @Expose var refillSessionId: Long = 0,
    @Expose var inwardCompanyId: Long = 0,
    @Expose var inwardDivisionId: Long = 0,
    @Expose var inwardLocationId: Long = 0,
    @Expose var outwardCompanyId: Long = 0,
    @Expose var outwardDivisionId: Long = 0,
    @Expose var outwardLocationId: Long = 0,
    @Expose var refilledProducts: RealmList<RefillProduct> = RealmList(),
    @Expose var refillingStartTime: Date? = null,
    @Expose var refillingEndTime: Date? = null,
    @Expose var refillingTimeTakenInSeconds: Long? = null
) : RealmObject(), Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(refillSessionId)
        out.writeLong(inwardCompanyId)
        out.writeLong(inwardDivisionId)
        out.writeLong(inwardLocationId)
        out.writeLong(outwardCompanyId)
        out.writeLong(outwardDivisionId)
        out.writeLong(outwardLocationId)
        // The converter's create call in Creator must read back exactly what this writes, or every
        // later read is misaligned.
        StockRefillProductParcelConverter.write(refilledProducts, out, flags)
        // writeSerializable accepts null, so an unset start or end Date travels as null and is
        // cast back to Date? on read.
        out.writeSerializable(refillingStartTime)
        out.writeSerializable(refillingEndTime)
        // Presence flag followed by the value, since the time taken is optional
        val timeTaken = refillingTimeTakenInSeconds
        // For example, null writes just 0, and the reader yields null without reading further. A
        // value of 300 writes 1 and then 300, and the reader takes the long only after seeing a
        // non-zero flag.
        if (timeTaken == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timeTaken)
        }
    }

    /**
     * Reads follow the write order. Because all seven ids are plain longs, swapping two reads
     * would silently exchange ids rather than fail.
     */
    class Creator : Parcelable.Creator<StockRefillRefilledData> {
        override fun createFromParcel(parcel: Parcel): StockRefillRefilledData {
            return StockRefillRefilledData(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                StockRefillProductParcelConverter.create(parcel),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the Parcel framework then fills.
         */
        override fun newArray(size: Int): Array<StockRefillRefilledData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockRefillRefilledData> = Creator()
    }
}

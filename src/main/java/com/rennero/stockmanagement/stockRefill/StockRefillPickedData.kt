/*
 * Holds one refill session's picked products, the inward and outward company, division and
 * location ids, and the picking timings, as a Realm record keyed by session id; the @Expose fields
 * are the ones Gson includes. The same data can travel between Android components as a Parcel.
 * writeToParcel emits the fields in a fixed order, and Creator.createFromParcel reads them back in
 * exactly that order as positional constructor arguments. Any field that is added, removed or
 * reordered must therefore change on both sides together.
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

/**
 * The class is open because Realm subclasses model classes. Every constructor parameter has a
 * default, so a no-argument constructor also exists.
 */
@RealmClass
open class StockRefillPickedData(
    @PrimaryKey @Expose var refillSessionId: Long = 0,
    @Expose var inwardCompanyId: Long = 0,
    @Expose var inwardDivisionId: Long = 0,
    @Expose var inwardLocationId: Long = 0,
    @Expose var outwardCompanyId: Long = 0,
    @Expose var outwardDivisionId: Long = 0,
    @Expose var outwardLocationId: Long = 0,
    @Expose var pickedProducts: RealmList<RefillProduct> = RealmList(),
    @Expose var pickingStartTime: Date? = null,
    @Expose var pickingEndTime: Date? = null,
    @Expose var pickingTimeTakenInSeconds: Long? = null
) : RealmObject(), Serializable, Parcelable {
    /**
     * Returns 0 because nothing written to the Parcel is a file descriptor.
     */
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
        // The shared converter writes the product list here. Its create call in Creator must
        // consume exactly these bytes before the two Dates are read.
        StockRefillProductParcelConverter.write(pickedProducts, out, flags)
        out.writeSerializable(pickingStartTime)
        out.writeSerializable(pickingEndTime)
        // Presence flag followed by the value, since the time taken is optional
        val timeTaken = pickingTimeTakenInSeconds
        // For example, null writes only 0, and the reader returns null without reading a long. A
        // value of 95 writes 1 and then 95.
        if (timeTaken == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timeTaken)
        }
    }

    class Creator : Parcelable.Creator<StockRefillPickedData> {
        override fun createFromParcel(parcel: Parcel): StockRefillPickedData {
            return StockRefillPickedData(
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

        override fun newArray(size: Int): Array<StockRefillPickedData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockRefillPickedData> = Creator()
    }
}

/*
 * Stores one EAN code's stock counts within a session as a Realm row, and carries it between
 * Android components as a Parcelable. writeToParcel writes the thirteen constructor properties in
 * constructor order. Creator reads them back in that order and passes them to the constructor by
 * position, so both must change together.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class SessionDataEancode(
        @PrimaryKey
        open var id: String = UUID.randomUUID().toString(),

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

        open var status: String = Constants.STATUS_PENDING,

        open var conversionQty: Double = 1.0,

        open var conversionType: String = ""

) : RealmObject(), Parcelable {

    /**
     * Counts normal, damaged and expired stock only and never adds physicalStock. For example, 4 +
     * 0 + 3 gives 7 whatever physicalStock holds.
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
        out.writeString(status)
        out.writeDouble(conversionQty)
        out.writeString(conversionType)
    }

    /**
     * Returns 0 because nothing but strings, longs and doubles is written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SessionDataEancode> {
        override fun createFromParcel(parcel: Parcel): SessionDataEancode {
            // The id is passed in from the parcel, so the UUID default is not used when restoring
            // and the original key survives the round trip.
            return SessionDataEancode(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SessionDataEancode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionDataEancode> = Creator()
    }
}

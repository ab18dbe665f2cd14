/*
 * Holds one batch's stock quantities (normal, damaged and expired) plus conversion details. It is
 * stored as a Realm object keyed by id and can be passed between Android components as a
 * Parcelable. Fields marked @Expose are the ones Gson includes when expose-only filtering is on;
 * id, itemCode, conversionQuantity, conversionTypeItem and sessionDataId are left out.
 * writeToParcel and CREATOR.createFromParcel must handle the twelve fields in the same order,
 * because a Parcel stores values without names.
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

@RealmClass
open class BatchWiseConversionSplitUp(
    @PrimaryKey
    var id: String = "",
    var itemCode: Long = -1,
    @Expose
    var batchUid: String = "",
    @Expose
    var normalQuantity: Double = 0.0,
    @Expose
    var damageQuantity: Double = 0.0,
    @Expose
    var expiredQuantity: Double = 0.0,
    @Expose
    var quantity: Double = 0.0,
    var conversionQuantity: Double = 0.0,
    var conversionTypeItem: Boolean = false,
    @Expose
    var conversionType: String = "",
    // Defaults to the stock-take location currently stored in preferences
    @Expose
    var rackName: String = Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")!!,
    var sessionDataId: String = "",
) : RealmObject(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field in constructor order, so the reader can pass the values back positionally
     * without any field tags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(itemCode)
        parcel.writeString(batchUid)
        parcel.writeDouble(normalQuantity)
        parcel.writeDouble(damageQuantity)
        parcel.writeDouble(expiredQuantity)
        parcel.writeDouble(quantity)
        parcel.writeDouble(conversionQuantity)
        // The flag is written as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        parcel.writeInt(if (conversionTypeItem) 1 else 0)
        parcel.writeString(conversionType)
        parcel.writeString(rackName)
        parcel.writeString(sessionDataId)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatchWiseConversionSplitUp> =
            object : Parcelable.Creator<BatchWiseConversionSplitUp> {
                override fun createFromParcel(parcel: Parcel): BatchWiseConversionSplitUp {
                   // The arguments are positional and match writeToParcel's order exactly. Each
                   // readString()!! throws if a null string comes back. Because rackName is passed
                   // explicitly, its preferences-based default is not evaluated here.
                   return BatchWiseConversionSplitUp(
                       parcel.readString()!!,
                       parcel.readLong(),
                       parcel.readString()!!,
                       parcel.readDouble(),
                       parcel.readDouble(),
                       parcel.readDouble(),
                       parcel.readDouble(),
                       parcel.readDouble(),
                       parcel.readInt() != 0,
                       parcel.readString()!!,
                       parcel.readString()!!,
                       parcel.readString()!!
                   )
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(i: Int): Array<BatchWiseConversionSplitUp?> {
                    return arrayOfNulls(i)
                }
            }
    }
}

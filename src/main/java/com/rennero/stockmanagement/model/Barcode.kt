/*
 * Stores one barcode of an item as a Realm object keyed by key, with code indexed for lookups, and
 * lets it pass between Android components as a Parcel or be serialized. writeToParcel and CREATOR
 * handle the fields in the same fixed order, so a new field must go into both at the same
 * position.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class Barcode(
        @PrimaryKey
        @Expose var key: String = "",
        @Expose var id: Long = 0,
        @Index @Expose var code: String = "",
        @Expose var sellingPrice: Double = 0.toDouble(),
        @Expose var itemCode: Long = 0,
        @Expose var conversionType: String? = "",
        @Expose var eancodeType: String? = Constants.EANCODE,
        @Expose var variantId: Long = 0,
        var pickSlipRefNo: Long = 0L) : RealmObject(), Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all nine constructor fields, pickSlipRefNo included; this order is the one
     * createFromParcel reads by.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeLong(id)
        out.writeString(code)
        out.writeDouble(sellingPrice)
        out.writeLong(itemCode)
        out.writeString(conversionType)
        out.writeString(eancodeType)
        out.writeLong(variantId)
        out.writeLong(pickSlipRefNo)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Barcode> = object : Parcelable.Creator<Barcode> {
            override fun createFromParcel(parcel: Parcel): Barcode {
                // Reads by position in the order writeToParcel wrote. key and code are non-null in
                // the model, so their assertions hold, while the two nullable type strings pass
                // through as they are.
                return Barcode(parcel.readString()!!, parcel.readLong(),
                        parcel.readString()!!, parcel.readDouble(),
                        parcel.readLong(), parcel.readString(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Barcode?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Stores an item's purchase settings for one location as a Realm record that can also be passed as
 * a Parcelable. writeToParcel and createFromParcel must keep the same five-field order.
 * purchaseAllowedOnLocation lacks @Expose, so an Expose-only Gson skips it.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable

import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ItemProperty(
    @PrimaryKey @Expose
    var id: String = "",

    @Expose
    var itemCode: Long = 0L,

    @Expose
    var locationId: Long = 0L,

    @Expose
    var allowPurchase: String = Constants.YES,

    var purchaseAllowedOnLocation: String = ""
) : RealmObject(), Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(itemCode)
        parcel.writeLong(locationId)
        parcel.writeString(allowPurchase)
        parcel.writeString(purchaseAllowedOnLocation)
    }

    companion object CREATOR : Parcelable.Creator<ItemProperty> {
        /**
         * Reads the fields back in write order: id, itemCode, locationId, allowPurchase,
         * purchaseAllowedOnLocation. The non-null assertions hold because every String field is
         * non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): ItemProperty {
            return ItemProperty(parcel.readString()!!, parcel.readLong(), parcel.readLong(), parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ItemProperty?> {
            return arrayOfNulls(size)
        }
    }
}

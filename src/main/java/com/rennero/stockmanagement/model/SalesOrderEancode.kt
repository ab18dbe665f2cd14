/*
 * Defines a sales-order EAN code record that is stored in Realm, serialized by Gson and passed
 * between Android components as a Parcelable. Each constructor argument seeds a mutable property
 * of the same name. writeToParcel and the CREATOR companion must handle the ten fields in the same
 * order to round-trip an object.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor Realm needs, and
 * the class is open so Realm can subclass it.
 */
@RealmClass
open class SalesOrderEancode(
        eancodeId: String = "",
        key: String = "",
        code: String = "",
        sellingPrice: Double = 0.0,
        conversionItem: String? = "",
        conversionType: String? = "",
        itemCode: Long = -1,
        id: Long = 0,
        salesOrderNumber: Long = -1,
        eancodeType: String? = Constants.EANCODE
) : RealmObject(), Parcelable {

    @Expose
    @PrimaryKey
    var eancodeId: String = eancodeId

    @Expose
    var key: String = key

    @Expose
    var code: String = code

    @Expose
    var sellingPrice: Double = sellingPrice

    @Expose
    var conversionItem: String? = conversionItem

    @Expose
    var conversionType: String? = conversionType

    @Expose
    var itemCode: Long = itemCode

    @Expose
    var id: Long = id

    var salesOrderNumber: Long = salesOrderNumber

    @Expose
    var eancodeType: String? = eancodeType

    /**
     * The write order is the parcel format; reordering or adding a field here needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eancodeId)
        parcel.writeString(key)
        parcel.writeString(code)
        parcel.writeDouble(sellingPrice)
        parcel.writeString(conversionItem)
        parcel.writeString(conversionType)
        parcel.writeLong(itemCode)
        parcel.writeLong(id)
        parcel.writeLong(salesOrderNumber)
        parcel.writeString(eancodeType)
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesOrderEancode> {
        override fun createFromParcel(parcel: Parcel): SalesOrderEancode {
            // Only the three non-null String properties assert non-null on read; the nullable ones
            // pass null through.
            return SalesOrderEancode(
                    eancodeId = parcel.readString()!!,
                    key = parcel.readString()!!,
                    code = parcel.readString()!!,
                    sellingPrice = parcel.readDouble(),
                    conversionItem = parcel.readString(),
                    conversionType = parcel.readString(),
                    itemCode = parcel.readLong(),
                    id = parcel.readLong(),
                    salesOrderNumber = parcel.readLong(),
                    eancodeType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SalesOrderEancode?> {
            return arrayOfNulls(size)
        }
    }


}

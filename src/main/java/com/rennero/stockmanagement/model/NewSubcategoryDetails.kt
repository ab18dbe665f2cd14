/*
 * Holds one subcategory detail value that Realm stores under a random UUID key and Gson maps
 * through its @Expose fields. It can also travel between Android components as a Parcel, so
 * writeToParcel and createFromParcel must stay in step field by field.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class NewSubcategoryDetails(
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    @Expose
    var value: String = "",
    @Expose
    var paramMetaName: String = "",
    @Expose
    var itemCode: Long = -1,
    @Expose
    var tranId: String = "",
    @Expose
    var slNo: Int = 0,
    @Expose
    var newSubcategoryId: Long = 0
) : RealmObject(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the seven fields in a fixed order. createFromParcel reads them back in that same
     * order, so adding, removing or reordering a field here needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeString(paramMetaName)
        parcel.writeLong(itemCode)
        parcel.writeString(tranId)
        parcel.writeInt(slNo)
        parcel.writeLong(newSubcategoryId)
    }

    companion object CREATOR : Parcelable.Creator<NewSubcategoryDetails> {
        /**
         * A null string read back becomes empty, matching the constructor defaults.
         */
        override fun createFromParcel(parcel: Parcel): NewSubcategoryDetails = NewSubcategoryDetails(
            id = parcel.readString() ?: "",
            value = parcel.readString() ?: "",
            paramMetaName = parcel.readString() ?: "",
            itemCode = parcel.readLong(),
            tranId = parcel.readString() ?: "",
            slNo = parcel.readInt(),
            newSubcategoryId = parcel.readLong()
        )
        override fun newArray(size: Int): Array<NewSubcategoryDetails?> = arrayOfNulls(size)
    }
}

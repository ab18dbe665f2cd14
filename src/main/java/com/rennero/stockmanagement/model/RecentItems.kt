/*
 * Realm record of a recently handled item, keyed by a random UUID string unless one is passed in.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same order
 * as constructor arguments, with the session id list handled by RealmStringParcelConverter.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.RealmStringParcelConverter
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import java.util.UUID

@RealmClass
open class RecentItems(
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    var itemCode: Long=-1,
    var itemName: String="",
    var endTime: Date?=null,
    var locationName:String="",
    var batchParams:String="",
    var rackName:String="",
    var sessionIdList: RealmList<RealmString> = RealmList()
    ):RealmObject(),Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeLong(itemCode)
        out.writeString(itemName)
        // Written as Serializable, so a null endTime comes back as null.
        out.writeSerializable(endTime)
        out.writeString(locationName)
        out.writeString(batchParams)
        out.writeString(rackName)
        RealmStringParcelConverter.write(sessionIdList,out,flags)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecentItems> {
            // Arguments are evaluated left to right, matching the write order; reordering either
            // side misreads the fields, and the string reads assume non-null values.
            override fun createFromParcel(source: Parcel): RecentItems = RecentItems(source.readString()!!,source.readLong(),source.readString()!!,source.readSerializable() as Date?,source.readString()!!,source.readString()!!,source.readString()!!, RealmStringParcelConverter.create(source))
            override fun newArray(size: Int): Array<RecentItems?> = arrayOfNulls(size)
        }
    }
}

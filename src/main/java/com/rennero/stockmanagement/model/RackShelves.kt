/*
 * Stores rack and shelf name lists as one Realm record, exposed to Gson and keyed by id. Its
 * Parcelable pair writes one int and reads it back, so the receiving side gets a new RackShelves
 * with the default id 1 and empty lists.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RackShelves: RealmObject(), Parcelable {

    @PrimaryKey
    var id: Int = 1

    @Expose
    var racks: RealmList<RealmString> = RealmList()

    @Expose
    var shelves: RealmList<RealmString> = RealmList()

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parcelled; the lists are not carried over
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RackShelves> {
            override fun createFromParcel(source: Parcel): RackShelves {
                // Consumes the int written by writeToParcel so the parcel position stays aligned
                // with the writer.
                source.readInt()
                return RackShelves()
            }

            override fun newArray(size: Int): Array<RackShelves?> = arrayOfNulls(size)

        }

    }
}

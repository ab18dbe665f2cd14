/*
 * Wraps a single string so it can sit in Realm lists and travel through parcels or Java
 * serialization.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class RealmString(
    var value:String=""
):RealmObject(), Parcelable, Serializable {
    override fun hashCode(): Int = value.hashCode()

    /**
     * Equality also holds against a plain String with the same value, e.g. RealmString("A") equals
     * "A"; hashCode uses the value's hash, so equal RealmStrings hash alike.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        return when (other) {
            is RealmString -> value == other.value
            is String -> value == other
            else -> false
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RealmString> {
            // A null string read from the parcel becomes an empty value.
            override fun createFromParcel(source: Parcel) =RealmString(source.readString() ?: "")
            override fun newArray(size: Int): Array<RealmString?> = arrayOfNulls(size)
        }
    }
}

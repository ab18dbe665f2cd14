/*
 * Realm record for one named parameter of an item, holding its display and meta names and a
 * RealmList of MatrixParamDataValue entries. Realm persists it, Gson maps it to snake_case JSON
 * keys, and it can pass between Android components as a Parcelable. The nested list is written and
 * read through MatrixParamDataValueParcelConverter.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.MatrixParamDataValueParcelConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class MatrixParamData(
        @PrimaryKey var id: String = "",
        @Expose var itemCode: Long = -1,
        @Expose
        @SerializedName(value = "param_display_name")
        var paramDisplayName: String = "",

        @Expose
        @SerializedName(value = "param_meta_name")
        var paramMetaName: String = "",

        @Expose
        @SerializedName(value = "param_values")
        var paramValues: RealmList<MatrixParamDataValue> = RealmList()) : RealmObject(), Parcelable, Serializable {

    /**
     * The write order must match the argument order in createFromParcel, because Parcel fields are
     * read back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(itemCode)
        parcel.writeString(paramDisplayName)
        parcel.writeString(paramMetaName)
        MatrixParamDataValueParcelConverter.write(paramValues, parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatrixParamData> {
        override fun createFromParcel(parcel: Parcel): MatrixParamData {
            // Each !! throws if a string or the value list read back is null.
            return MatrixParamData(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    MatrixParamDataValueParcelConverter.create(parcel)!!)
        }

        override fun newArray(size: Int): Array<MatrixParamData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Records one barcode with its auto serial number, scan status and previous status for an item row
 * within a session, stored by Realm under id. Gson skips id and sessionDataId because they lack
 * @Expose. Parcel writes and reads follow the constructor order.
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
open class UniqueBarcode(@PrimaryKey var id: String = "",
                         var sessionDataId: String = "",
                         @Expose var barcode: String = "",
                         @Expose var autoSerialNo: String = "",
                         @Expose var barcodeType: Int = Constants.NORMAL_BARCODE,
                         @Expose var itemRowId: Long = 0,
                         @Expose var status: Long = Constants.PIECEWISE_BARCODE_NOT_SCANNED,
                         @Expose var oldStatus: Long = 0) : RealmObject(), Parcelable {


    /**
     * Puts barcode first, then autoSerialNo; neither is filtered, so empty strings are included.
     */
    val barcodeList: List<String>
        get() = listOf(barcode, autoSerialNo)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the positional arguments in createFromParcel, so adding a field means
     * changing both of them and the constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.sessionDataId)
        dest.writeString(this.barcode)
        dest.writeString(this.autoSerialNo)
        dest.writeInt(this.barcodeType)
        dest.writeLong(this.itemRowId)
        dest.writeLong(this.status)
        dest.writeLong(this.oldStatus)
    }

    class Creator : Parcelable.Creator<UniqueBarcode> {
        override fun createFromParcel(source: Parcel): UniqueBarcode {
            // Rebuilds every field from the parcel, including id and sessionDataId, which Gson
            // does not expose.
            return UniqueBarcode(source.readString(), source.readString(), source.readString(), source.readString(), source.readInt(), source.readLong(), source.readLong(), source.readLong())
        }

        override fun newArray(size: Int): Array<UniqueBarcode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UniqueBarcode> = Creator()
    }
}

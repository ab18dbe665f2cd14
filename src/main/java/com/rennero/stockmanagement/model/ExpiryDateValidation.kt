/*
 * Holds one item's shelf-life limits and date-confirmation settings, and lets them travel between
 * Android components as a Parcelable. writeToParcel writes all eight properties in constructor
 * order. The CREATOR companion reads them back in that same order to rebuild an equal object.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable

import com.rennero.stockmanagement.util.Constants

open class ExpiryDateValidation(
    open var itemCode: Long = -1,
    open var minShelfLife: Int = 0,
    open var minShelfLifePercentage: Int = 0,
    open var expiryDateFlag: Boolean = false,
    open var packedDateFlag: Boolean = false,
    open var shelfLife: Int = 0,
    open var packedDateConfirmation: String = Constants.DATE_CONFIRMATION_NOT_REQUIRED,
    open var expiryDateConfirmation: String = Constants.DATE_CONFIRMATION_NOT_REQUIRED
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(itemCode)
        parcel.writeInt(minShelfLife)
        parcel.writeInt(minShelfLifePercentage)
        // Booleans go into the parcel as ints, 1 for true and 0 for false, and createFromParcel
        // turns any nonzero int back into true.
        parcel.writeInt(if (expiryDateFlag) 1 else 0)
        parcel.writeInt(if (packedDateFlag) 1 else 0)
        parcel.writeInt(shelfLife)
        parcel.writeString(packedDateConfirmation)
        parcel.writeString(expiryDateConfirmation)
    }
    companion object CREATOR : Parcelable.Creator<ExpiryDateValidation> {
        override fun createFromParcel(parcel: Parcel): ExpiryDateValidation {
            // Each read must match the type and position of its write. Swapping any two on one
            // side would shift every later value.
            return ExpiryDateValidation(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExpiryDateValidation?> {
            return arrayOfNulls(size)
        }
    }
}

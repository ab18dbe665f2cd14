/*
 * Stores a transaction type as a Realm object that can also travel through a Parcel, written and
 * read back in the same field order.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class TransactionType(
    @PrimaryKey
    var transactionType: String = "",
    var selected: Boolean = false,
    var pickSlipCount: Int = 0
) : RealmObject(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionType)
        // Stored as 1 or 0; reading treats any non-zero value as true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(pickSlipCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransactionType> {
        override fun createFromParcel(parcel: Parcel): TransactionType {
            // A null string from readString() throws here because of !!.
            return TransactionType(
                transactionType = parcel.readString()!!,
                selected = parcel.readInt() != 0,
                pickSlipCount = parcel.readInt()
            )

        }

        override fun newArray(size: Int): Array<TransactionType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionType> = Creator()
    }
}

/*
 * Holds one customer's line in a manual pick, with ordered and picked quantities, the pick slip it
 * belongs to and the barcodes scanned for it. It is stored in Realm and is also Parcelable so it
 * can pass between Android components. writeToParcel writes the fields in a fixed order and
 * createFromParcel reads them back in that same order, with the barcode list handed to
 * StockPickItemScannedBarcodeParcelConverter both ways. Any field added or moved must change both
 * methods together, or every value after it is read into the wrong field.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable

import com.rennero.stockmanagement.util.StockPickItemScannedBarcodeParcelConverter
import com.google.gson.annotations.Expose

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ManualPickCustomerItemDetail(@PrimaryKey var id: String = "",
                                        @Expose var customerId: Long = 0,
                                        @Expose var customerName: String = "",
                                        @Expose var orderedQuantity: Double = 0.0,
                                        @Expose var pickSlipId: Long = 0,
                                        @Expose var pickSlipSlNo: Long = 0,
                                        @Expose var pickedQuantity: Double = 0.0,
                                        @Expose var status: String = "",
                                        var pickSlipRefNo:Long = 0,
                                        @Expose var pickedItemBarcodes: RealmList<StockPickItemScannedBarcode> = RealmList()) : RealmObject(), Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up when
     * it rebuilds a parcelled object.
     */
    companion object CREATOR : Parcelable.Creator<ManualPickCustomerItemDetail> {
        override fun createFromParcel(parcel: Parcel): ManualPickCustomerItemDetail {
            // The !! calls fail only if a null string was parcelled, which cannot happen because
            // writeToParcel writes non-null fields.
            return ManualPickCustomerItemDetail(parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    StockPickItemScannedBarcodeParcelConverter.create(parcel))

        }

        /**
         * Android fills the slots itself, so nulls are enough here.
         */
        override fun newArray(size: Int): Array<ManualPickCustomerItemDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(customerId)
        parcel.writeString(customerName)
        parcel.writeDouble(orderedQuantity)
        parcel.writeLong(pickSlipId)
        parcel.writeLong(pickSlipSlNo)
        parcel.writeDouble(pickedQuantity)
        parcel.writeString(status)
        parcel.writeLong(pickSlipRefNo)
        // Written last because createFromParcel reads the barcodes last, after pickSlipRefNo.
        StockPickItemScannedBarcodeParcelConverter.write(pickedItemBarcodes,parcel,flags)
    }
}

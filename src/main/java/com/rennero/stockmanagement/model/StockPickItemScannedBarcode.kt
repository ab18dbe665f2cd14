/*
 * Holds one scanned barcode line of a stock pick, stored in Realm, with the fields marked @Expose
 * available to Gson and the whole object passable between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. The barcode
 * and autoSerialNo values are compared after passing through lowerCaseTrim, so they count as two
 * interchangeable keys for the same scanned line.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class StockPickItemScannedBarcode(
    @Expose
    @PrimaryKey
    var id: String = "",
    @Expose var barcode: String = "",
    @Expose var barcodeId: Long = 0L,
    @Expose
    @SerializedName("item_row_id")
    var itemRowId: Long = 0,
    @Expose var quantity: Double = 0.0,
    @Expose
    var itemCode: Long = -1L,
    var freeQuantity: Double = 0.0,
    var salesOrderNumber: Long = -1L,
    @Expose var systemQuantity: Double = 0.0,
    @Expose var customerId: Long = 0,
    @Expose var pickSlipRefNo: Long = 0L,
    var totalSysQty: Double = 0.0,
    var conversionFactor: Double = 1.0,
    var conversionType: String = "",
    @Expose var isEancode: Boolean = false,
    @Expose var autoSerialNo: String = ""
) : RealmObject(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockPickItemScannedBarcode> = Creator()
    }

    class Creator : Parcelable.Creator<StockPickItemScannedBarcode> {

        override fun createFromParcel(parcel: Parcel): StockPickItemScannedBarcode {
            // Arguments follow the constructor order, which is also the order writeToParcel
            // writes: id, barcode, barcodeId, itemRowId, quantity, itemCode and so on. Adding or
            // reordering a field means changing both methods together.
            return StockPickItemScannedBarcode(
                parcel.readString()!!, parcel.readString()!!, parcel.readLong(),
                parcel.readLong(),
                parcel.readDouble(), parcel.readLong(), parcel.readDouble(),
                parcel.readLong(), parcel.readDouble(), parcel.readLong(),
                parcel.readLong(), parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StockPickItemScannedBarcode?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both keys go through lowerCaseTrim, so lookups against this list only match input that was
     * normalized the same way.
     */
    val allBarcodes: List<String?>
        get() {
            return listOf(
                barcode.lowerCaseTrim(),
                autoSerialNo.lowerCaseTrim()
            )
        }

    /**
     * Only this object's values are normalized; the list entries are compared as given, so callers
     * should pass lowerCaseTrim values.
     */
    fun barcodeExist(barcodeList: List<String?>): Boolean {
        return barcodeList.contains(barcode.lowerCaseTrim()) ||
                barcodeList.contains(autoSerialNo.lowerCaseTrim())
    }

    /**
     * The argument is not normalized here, unlike the stored keys, so the caller has to normalize
     * it first.
     */
    fun barcodeExist(barcode: String): Boolean {
        return allBarcodes.contains(barcode)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(barcode)
        out.writeLong(barcodeId)
        out.writeLong(itemRowId)
        out.writeDouble(quantity)
        out.writeLong(itemCode)
        out.writeDouble(freeQuantity)
        out.writeLong(salesOrderNumber)
        out.writeDouble(systemQuantity)
        out.writeLong(customerId)
        out.writeLong(pickSlipRefNo)
        out.writeDouble(totalSysQty)
        out.writeDouble(conversionFactor)
        out.writeString(conversionType)
        // The boolean is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        out.writeInt(if (isEancode) 1 else 0)
        out.writeString(autoSerialNo)
    }

}

/*
 * Stores one scanned barcode of a stock refill item as a Realm object, with its quantities, status
 * and location ids. Only the @Expose fields are included in Gson serialization, and itemRowId maps
 * to "item_row_id" in JSON. Scan matching compares against both the barcode and autoSerialNo after
 * each is normalized with lowerCaseTrim. For passing between Android components, writeToParcel and
 * the nested Creator must handle the fields in exactly the same order, and CREATOR exposes that
 * Creator to the framework.
 */
package com.rennero.stockmanagement.stockRefill

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class StockRefillItemScannedBarcode(
    @PrimaryKey open var id: String = "",
    @Expose open var barcode: String = "",
    @Expose open var barcodeId: Long = 0L,
    @Expose @SerializedName("item_row_id") open var itemRowId: Long = 0L,
    @Expose open var refilledQuantity: Double = 0.0,
    @Expose open var pickedQuantity: Double = 0.0,
    @Expose open var systemQuantity: Double? = null,
    @Expose open var barcodeStatus: Int = 0,
    @Expose open var companyId: Long = 0,
    @Expose open var locationId: Long = 0,
    @Expose open var divisionId: Long = 0,
    open var refillSessionId: Long= -1,
    open var refillStatus: String = "",
    open var totalSysQty: Double = 0.0,
    @Expose open var batchUid: String = "",
    @Expose open var autoSerialNo: String = "",
):Parcelable, RealmObject(), Serializable {

     /**
      * Rebuilt on every access, so it always reflects the current barcode and autoSerialNo; either
      * value can match a scan.
      */
     open val allBarcodes: List<String> get() = listOf(lowerCaseTrim(barcode) ,lowerCaseTrim(autoSerialNo))

    /**
     * The argument is compared exactly as given, so callers must pass a value that is already
     * normalized the same way.
     */
    fun barcodeExist(barcode: String): Boolean =  allBarcodes.contains(barcode)

    /**
     * True if the list holds either normalized code; the list's own entries are not normalized
     * here.
     */
    fun barcodeExist(barcodeList: List<String>): Boolean =
        (barcodeList.contains(lowerCaseTrim(barcode)) || barcodeList.contains(lowerCaseTrim(autoSerialNo)))

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int  = 0

    /**
     * The write order here must match the argument order in Creator.createFromParcel; adding or
     * reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(barcode)
        parcel.writeLong(barcodeId)
        parcel.writeLong(itemRowId)
        parcel.writeDouble(refilledQuantity)
        parcel.writeDouble(pickedQuantity)
        // 0/1 marker tells the reader whether a system quantity follows
        if (systemQuantity == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(systemQuantity!!)
        }

        parcel.writeInt(barcodeStatus)
        parcel.writeLong(companyId)
        parcel.writeLong(locationId)
        parcel.writeLong(divisionId)
        parcel.writeLong(refillSessionId)
        parcel.writeString(refillStatus)
        parcel.writeDouble(totalSysQty)
        parcel.writeString(batchUid)
        parcel.writeString(autoSerialNo)
    }

    class Creator : Parcelable.Creator<StockRefillItemScannedBarcode> {
        /**
         * Reads values in writeToParcel order, and the leading int decides whether systemQuantity
         * is read or left null. The !! on each string holds because every String property written
         * is non-null.
         */
        override fun createFromParcel(parcel: Parcel): StockRefillItemScannedBarcode {
            return StockRefillItemScannedBarcode(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StockRefillItemScannedBarcode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StockRefillItemScannedBarcode> = Creator()
    }
}

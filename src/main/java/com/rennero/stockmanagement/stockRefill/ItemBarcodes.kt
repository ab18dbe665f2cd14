/*
 * Stores one barcode of an item as a Realm record, with its counted and system quantities, the
 * company, location and division it belongs to, and batch pricing and dates. The hand-written
 * Parcelable code copies every field: writeToParcel writes them in a fixed order and
 * Creator.createFromParcel reads them back in that same order, so both must change together. When
 * Gson is set to require @Expose, refillSessionId and pickSlipRefNo are left out of JSON. The
 * derived keys group records by location and price, and both barcodeExist overloads match against
 * the normalized barcode and serial.
 */
package com.rennero.stockmanagement.stockRefill

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable
import java.util.Date
import java.util.UUID

@RealmClass
open class ItemBarcodes(
    @Expose
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    @Expose
    var itemCode: Long = -1,
    @Expose
    var barcode: String = "",
    @Expose
    var autoSerialNo: String = "",
    @Expose
    var barcodeId: Long = 0,
    @Expose
    var itemRowId: Long = 0,
    @Expose
    var quantity: Double? = null,
    @Expose
    var systemQuantity: Double? = null,
    @Expose
    var barcodeStatus: Int = 0,
    @Expose
    var companyId: Long = 0,
    @Expose
    var locationId: Long = 0,
    @Expose
    var divisionId: Long = 0,
    var refillSessionId: Long = 0,
    var pickSlipRefNo: Long = 0,
    @Expose
    var batchUid: String = "",
    @Expose
    var mrp: Double = 0.0,
    @Expose
    var sellingPrice: Double = 0.0,
    @Expose
    var expiryDate: Date? = null,
    @Expose
    var packedDate: Date? = null,
    @Expose
    var mfrBatchNumber: String? = null,
    @Expose
    var salesOrderNumber: Long = 0
) : RealmObject(), Serializable, Parcelable {

    /**
     * Location key plus both prices, so records share it only when place and price both agree; for
     * example locationId 3, companyId 1, divisionId 2, mrp 50.0 and sellingPrice 45.0 give
     * "3:1:2:50.0:45.0".
     */
    val batchId: String
        get() = "$locationUniqueId:$mrp:$sellingPrice"

    /**
     * Ordered as location, company, division, so callers that build or split this key must use
     * that order.
     */
    val locationUniqueId: String
        get() = "$locationId:$companyId:$divisionId"

    // Normalized (lower-cased, trimmed) barcode and auto serial number
    val allBarcodes: List<String>
        get() = listOf(barcode.lowerCaseTrim(), autoSerialNo.lowerCaseTrim())


    /**
     * Only this record's values are normalized, not the list entries, so the list must already
     * hold lower-cased, trimmed strings; an empty barcode or serial becomes "" and matches a list
     * that contains "".
     */
    fun barcodeExist(barcodeList: List<String>): Boolean {
        return barcodeList.contains(barcode.lowerCaseTrim()) ||
                barcodeList.contains(autoSerialNo.lowerCaseTrim())
    }

    /**
     * The argument is compared exactly as given, so " ABC" does not match a stored "abc";
     * normalize it first.
     */
    fun barcodeExist(barcode: String): Boolean {
        return allBarcodes.contains(barcode)
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(itemCode)
        parcel.writeString(barcode)
        parcel.writeString(autoSerialNo)
        parcel.writeLong(barcodeId)
        parcel.writeLong(itemRowId)
        // A 0/1 flag comes before each nullable double so the reader knows whether a double
        // follows.
        parcel.writeInt(if (quantity == null) 0 else 1)
        quantity?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (systemQuantity == null) 0 else 1)
        systemQuantity?.let { parcel.writeDouble(it) }
        parcel.writeInt(barcodeStatus)
        parcel.writeLong(companyId)
        parcel.writeLong(locationId)
        parcel.writeLong(divisionId)
        parcel.writeLong(refillSessionId)
        parcel.writeLong(pickSlipRefNo)
        parcel.writeString(batchUid)
        parcel.writeDouble(mrp)
        parcel.writeDouble(sellingPrice)
        // Dates go through Java serialization, which accepts null; the Creator casts them back to
        // Date?.
        parcel.writeSerializable(expiryDate)
        parcel.writeSerializable(packedDate)
        parcel.writeString(mfrBatchNumber)
        parcel.writeLong(salesOrderNumber)
    }

    class Creator : Parcelable.Creator<ItemBarcodes> {
        /**
         * Arguments are positional in write order; each readString()!! throws if that non-null
         * String field comes back null.
         */
        override fun createFromParcel(parcel: Parcel): ItemBarcodes = ItemBarcodes(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<ItemBarcodes?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemBarcodes> = Creator()
    }
}

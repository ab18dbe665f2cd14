/*
 * A single line item of a manual pick slip, stored by Realm, mapped to and from JSON by Gson and
 * passed between Android components as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order that writeToParcel writes them, so the two must always change together. The
 * nested RealmLists travel through their own parcel converters. The computed properties derive
 * values from stored fields: picked quantities summed across the customer picking details, a
 * colon-joined batch key and a unique-barcode flag.
 */
package com.rennero.stockmanagement.model

import android.os.Parcel
import android.os.Parcelable
import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.util.BarcodeParcelConverter
import com.rennero.stockmanagement.util.BatchParamsParcelConverter
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ItemBarcodeParcelConverter
import com.rennero.stockmanagement.util.ManualPickCustomerItemDetailParcelConverter
import com.rennero.stockmanagement.util.MatrixBatchEancodeParcelConverter
import com.rennero.stockmanagement.util.MatrixParamDataParcelConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class ManualPickSlipItem(
    @PrimaryKey  var id: String = "",
    @Expose var batchNo: String? = null,
    @Expose var batchParam1: Long = 0,
    @Expose var batchParam10: Long = 0,
    @Expose var batchParam2: Long = 0,
    @Expose var batchParam3: Long = 0,
    @Expose var batchParam4: Long = 0,
    @Expose var batchParam5: Long = 0,
    @Expose var batchParam6: Long = 0,
    @Expose var batchParam7: Long = 0,
    @Expose var batchParam8: Long = 0,
    @Expose var batchParam9: Long = 0,
    @Expose(serialize = false) var batchParamMetadata: RealmList<MatrixParamData> = RealmList(),
    @Expose var batchUid: String = "",
    @Expose var conversionFactor: Double = 0.0,
    @Expose var conversionType: String = "",
    @Expose var decimalPoint: Long = 0L,
    @Expose(serialize = false) var eancodes: RealmList<Barcode> = RealmList(),
    @Expose var expiryDate: Date? = null,
    @Expose var packedDate: Date? = null,
    @Expose var customOffer: String? = "",
    @Expose(serialize = false) var itemBarcodes: RealmList<ItemBarcodes> = RealmList(),
    @Expose var itemCode: Long = -1,
    @Expose var itemName: String = "",
    @Expose(serialize = false) var matrixBatchEancodes: RealmList<MatrixBatchEancode> = RealmList(),
    @Expose var mrp: Double = 0.0,
    @Expose var pickSlipRefNo: Long = 0,
    @Expose @SerializedName("picking_details") var customerPickingDetails: RealmList<ManualPickCustomerItemDetail> = RealmList(),
    @Expose var piecewiseBarcode: Boolean = false,
    @Expose var productType: Long = 0,
    @Expose var sellingPrice: Double = 0.0,
    @Expose var stockPickerId: Long = 0,
    @Expose var stockPickerName: String = "",
    var batchParams: RealmList<BatchParams> = RealmList(),
    var orderedQuantity: Double = 0.0,
    @Expose var pickedQuantity: Double = 0.0,
    @Expose var scannedQuantity: Double = 0.0,
    @Expose var itemRowId: Long = 0
) : RealmObject(), Parcelable {

    // Arguments are positional, so each read here must match the type and position of the write in
    // writeToParcel. Null strings read for non-null fields fall back to "", and piecewiseBarcode
    // is rebuilt from a written int, where any non-zero value means true.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        MatrixParamDataParcelConverter.create(parcel),
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readLong(),
        BarcodeParcelConverter.create(parcel),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        ItemBarcodeParcelConverter.create(parcel),
        parcel.readLong(),
        parcel.readString()?:"" ,
        MatrixBatchEancodeParcelConverter.create(parcel),
        parcel.readDouble(),
        parcel.readLong(),
        ManualPickCustomerItemDetailParcelConverter.create(parcel),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString()?:"" ,
        BatchParamsParcelConverter.create(parcel),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong()
    ) {
    }

    // True if either piecewiseBarcode is set or productType equals the serialised-code item type.
    val isUniqueBarcodeItem get() = piecewiseBarcode || productType == Constants.ITEM_TYPE_SERIALISED_CODE

    val scannedEancodeQty: Double
        get() {
            // Sums in two levels: within each customer detail it adds the quantities of picked
            // barcodes flagged isEancode, then adds those subtotals. With two details holding
            // eancode quantities 2 and 3, plus a non-eancode barcode of 1, the result is 5.
            return customerPickingDetails.sumByDouble { it.pickedItemBarcodes.filter { it.isEancode }.sumByDouble { it.quantity } }
        }

    // This is the complement of scannedEancodeQty, so together they cover every picked
    // barcode's quantity.
    val scannedBarcodeQty: Double
        get() {
            // With the same data as the example above, this gives 1.
            return customerPickingDetails.sumByDouble { it.pickedItemBarcodes.filter { !it.isEancode }.sumByDouble { it.quantity } }
        }

    // Joins the ten batch params in numeric order, 1 through 10, unlike the parcel order. With
    // batchParam1 = 5 and the rest 0, the key is "5:0:0:0:0:0:0:0:0:0".
    val batchParamId get() = "${batchParam1}:${batchParam2}:${batchParam3}:${batchParam4}:${batchParam5}:${batchParam6}:${batchParam7}:${batchParam8}:${batchParam9}:${batchParam10}"

    // Zero signals that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the read contract for the Parcel constructor. It places batchParam10
    // straight after batchParam1 and writes piecewiseBarcode as 1 or 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(batchNo)
        dest.writeLong(batchParam1)
        dest.writeLong(batchParam10)
        dest.writeLong(batchParam2)
        dest.writeLong(batchParam3)
        dest.writeLong(batchParam4)
        dest.writeLong(batchParam5)
        dest.writeLong(batchParam6)
        dest.writeLong(batchParam7)
        dest.writeLong(batchParam8)
        dest.writeLong(batchParam9)
        // Each RealmList is written by its converter, and the constructor reads it back with the
        // same converter's create at the same position.
        with(MatrixParamDataParcelConverter) { batchParamMetadata.write(dest, flags) }
        dest.writeString(batchUid)
        dest.writeDouble(conversionFactor)
        dest.writeString(conversionType)
        dest.writeLong(decimalPoint)
        with(BarcodeParcelConverter) { eancodes.write(dest, flags) }
        // Dates go through writeSerializable, which also accepts null, so an absent expiry or
        // packed date survives the round trip as null.
        dest.writeSerializable(expiryDate)
        dest.writeSerializable(packedDate)
        dest.writeString(customOffer)
        with(ItemBarcodeParcelConverter) { itemBarcodes.write(dest, flags) }
        dest.writeLong(itemCode)
        dest.writeString(itemName)
        with(MatrixBatchEancodeParcelConverter) { matrixBatchEancodes.write(dest, flags) }
        dest.writeDouble(mrp)
        dest.writeLong(pickSlipRefNo)
        with(ManualPickCustomerItemDetailParcelConverter) { customerPickingDetails.write(dest, flags) }
        dest.writeInt(if(piecewiseBarcode) 1 else 0)
        dest.writeLong(productType)
        dest.writeDouble(sellingPrice)
        dest.writeLong(stockPickerId)
        dest.writeString(stockPickerName)
        with(BatchParamsParcelConverter) { batchParams.write(dest, flags) }
        dest.writeDouble(orderedQuantity)
        dest.writeDouble(pickedQuantity)
        dest.writeDouble(scannedQuantity)
        dest.writeLong(itemRowId)
    }

    // Android locates a Parcelable's creator through the static CREATOR field, which this named
    // companion object provides. newArray returns an array of nulls that the framework fills in.
    companion object CREATOR : Parcelable.Creator<ManualPickSlipItem> {
        override fun createFromParcel(parcel: Parcel): ManualPickSlipItem {
            return ManualPickSlipItem(parcel)
        }

        override fun newArray(size: Int): Array<ManualPickSlipItem?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one product line of a stock refill session as a Realm object, maps it to JSON through
 * Gson's Expose and SerializedName annotations, and passes it between Android components as a
 * Parcelable. writeToParcel writes every constructor property in declaration order.
 * CREATOR.createFromParcel reads them back in the same order and passes them positionally to the
 * primary constructor. The two sequences must therefore match in order and type. Each nested
 * RealmList goes through its own converter object, whose write call in writeToParcel pairs with a
 * create call at the same position when reading.
 */
package com.rennero.stockmanagement.stockRefill

import android.os.Parcel
import android.os.Parcelable

import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.util.BatchParamsParcelConverter
import com.rennero.stockmanagement.util.ItemBarcodeParcelConverter
import com.rennero.stockmanagement.util.MatrixBatchEancodeParcelConverter
import com.rennero.stockmanagement.util.MatrixParamDataParcelConverter
import com.rennero.stockmanagement.util.RealmStringParcelConverter
import com.rennero.stockmanagement.util.StockRefillEancodeParcelConverter
import com.rennero.stockmanagement.util.StockRefillItemScannedBarcodeParcelConverter
import com.rennero.stockmanagement.util.StockRefillVariantParcelConverter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

/**
 * Fields marked Expose(serialize = false) are read from JSON but left out when writing it.
 * piecewiseBarcodeList, batchParams and batchParamId carry no Expose, so a Gson that honours
 * Expose skips them in both directions. location is Ignore, so Realm does not store it.
 * batchParamId defaults to batchParam1 through batchParam10 joined by colons in numeric order, so
 * batchParam1 = 5 with the rest 0 gives "5:0:0:0:0:0:0:0:0:0". The default is computed once at
 * construction and does not follow later changes to the batch params.
 */
@RealmClass
open class RefillProduct (
        @PrimaryKey  var id: String = "",
        @Expose var batchParam1: Long = 0L,
        @Expose var batchParam10: Long = 0L,
        @Expose var batchParam2: Long = 0L,
        @Expose var batchParam3: Long = 0L,
        @Expose var batchParam4: Long = 0L,
        @Expose var batchParam5: Long = 0L,
        @Expose var batchParam6: Long = 0L,
        @Expose var batchParam7: Long = 0L,
        @Expose var batchParam8: Long = 0L,
        @Expose var batchParam9: Long = 0L,
        @Expose var dataEntryType: String? = null,
        @Expose var decimalPoint: Long = 0L,
        @Expose(serialize = false) var eancodes: RealmList<StockRefillEancode> = RealmList(),
        @Expose var itemAlias: String? = null,
        @Expose(serialize = false) var  itemBarcodes: RealmList<ItemBarcodes> = RealmList(),
        @Expose(serialize = false)
        @SerializedName("matrix_batch_eancode")
        var matrixCombinationEancode: RealmList<MatrixBatchEancode> = RealmList(),
        @Expose var itemCode: Long = -1,
        @Expose var itemName: String? = null,
        @Expose var itemRack: String? = "",
        @Expose var itemShelf: String? = "",
        @Expose var pickQuantity: Double = 0.0,
        @Expose var pickedQuantity: Double = 0.0,
        @Expose var piecewiseBarcode: Boolean = false,
        var piecewiseBarcodeList: RealmList<RealmString> = RealmList(),
        @Expose var productType: Long = 0L,
        @Expose var refillSessionId: Long = 0L,
        @Expose var refilled: Long = 0L,
        @Expose var refilledQuantity: Double = 0.0,
        @Expose var barcodes: RealmList<StockRefillItemScannedBarcode> = RealmList(),
        @Expose(serialize = false) @SerializedName("batch_param_metadata") var batchParamData: RealmList<MatrixParamData>? = RealmList(),
        var batchParams: RealmList<BatchParams> = RealmList(),
        var batchParamId: String = batchParam1.toString()+":"+batchParam2.toString()+":"+batchParam3.toString()+":"+batchParam4.toString()+":"+batchParam5.toString()+":"+batchParam6.toString()+":"+batchParam7.toString()+":"+batchParam8.toString()+":"+batchParam9.toString()+":"+batchParam10.toString(),
        @Expose var serialNumber: Int = 0,
        @Ignore var location: String = "",
        @Expose var variants: RealmList<StockRefillVariant> = RealmList()
): RealmObject(), Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // batchParam10 is written straight after batchParam1 because it follows the constructor
        // order, not numeric order. The reader depends on this exact sequence.
        parcel.writeLong(batchParam1)
        parcel.writeLong(batchParam10)
        parcel.writeLong(batchParam2)
        parcel.writeLong(batchParam3)
        parcel.writeLong(batchParam4)
        parcel.writeLong(batchParam5)
        parcel.writeLong(batchParam6)
        parcel.writeLong(batchParam7)
        parcel.writeLong(batchParam8)
        parcel.writeLong(batchParam9)
        parcel.writeString(dataEntryType)
        parcel.writeLong(decimalPoint)
        // This converter write must stay at the same position as
        // StockRefillEancodeParcelConverter.create in createFromParcel, or every later read
        // shifts.
        StockRefillEancodeParcelConverter.write(eancodes, parcel, flags)
        parcel.writeString(itemAlias)
        ItemBarcodeParcelConverter.write(itemBarcodes, parcel, flags)
        MatrixBatchEancodeParcelConverter.write(matrixCombinationEancode, parcel, flags)
        parcel.writeLong(itemCode)
        parcel.writeString(itemName)
        parcel.writeString(itemRack)
        parcel.writeString(itemShelf)
        parcel.writeDouble(pickQuantity)
        parcel.writeDouble(pickedQuantity)
        // The Boolean is stored as an int, 1 or 0. The reader treats any nonzero value as true.
        parcel.writeInt(if (piecewiseBarcode) 1 else 0)
        RealmStringParcelConverter.write(piecewiseBarcodeList, parcel, flags)
        parcel.writeLong(productType)
        parcel.writeLong(refillSessionId)
        parcel.writeLong(refilled)
        parcel.writeDouble(refilledQuantity)
        StockRefillItemScannedBarcodeParcelConverter.write(barcodes, parcel, flags)
        // batchParamData is the only nullable list, and it is handed to its converter as is.
        MatrixParamDataParcelConverter.write(batchParamData, parcel, flags)
        BatchParamsParcelConverter.write(batchParams, parcel, flags)
        // batchParamId is written explicitly, so a value set after construction reaches the copy
        // instead of being rebuilt from the batch params.
        parcel.writeString(batchParamId)
        parcel.writeInt(serialNumber)
        // location is parcelled even though Realm does not persist it, so parcelled copies keep
        // it.
        parcel.writeString(location)
        StockRefillVariantParcelConverter.write(variants, parcel, flags)
    }

    // Returns 0 because none of the written fields are file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so that Android finds the static CREATOR field that
    // Parcelable requires.
    companion object CREATOR : Parcelable.Creator<RefillProduct> {
        override fun createFromParcel(parcel: Parcel): RefillProduct {
            // The arguments are positional and mirror writeToParcel line for line. id,
            // batchParamId and location are non-null properties, so their readString()!! throws a
            // NullPointerException if a null string was read. itemRack and itemShelf are nullable
            // and need no such check.
            return RefillProduct(
                    parcel.readString()!!,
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
                    parcel.readString(),
                    parcel.readLong(),
                    StockRefillEancodeParcelConverter.create(parcel),
                    parcel.readString(),
                    ItemBarcodeParcelConverter.create(parcel),
                    MatrixBatchEancodeParcelConverter.create(parcel),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    RealmStringParcelConverter.create(parcel),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    StockRefillItemScannedBarcodeParcelConverter.create(parcel),
                    MatrixParamDataParcelConverter.create(parcel),
                    BatchParamsParcelConverter.create(parcel),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    StockRefillVariantParcelConverter.create(parcel))
        }

        /**
         * Parcel uses this to build arrays of this type. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<RefillProduct?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A sales order line as the picking screens keep it: a Realm row keyed by salesOrderNumberSerialId
 * that is also Parcelable and Serializable. Gson reads and writes the constructor properties,
 * since each carries @Expose, and each RealmList goes into a parcel through the converter its
 * @WriteWith names. The location field in the body is kept out of Realm and out of the parcel. The
 * getters at the end have no backing field and only combine stored values: paid with free
 * quantities, the serial and piecewise flags, and the location and prices into a batch key.
 */
package com.rennero.stockmanagement.model

import android.os.Parcelable
import com.rennero.stockmanagement.stockRefill.ItemBarcodes
import com.rennero.stockmanagement.util.BatchParamsParcelConverter
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ItemBarcodeParcelConverter
import com.rennero.stockmanagement.util.RealmStringParcelConverter
import com.rennero.stockmanagement.util.SalesOrderEancodeParcelConverter
import com.rennero.stockmanagement.util.StockPickItemScannedBarcodeParcelConverter
import com.rennero.stockmanagement.util.UOMParcelConverter
import com.google.gson.annotations.Expose
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import java.io.Serializable

/**
 * One line of a sales order to pick, keyed by salesOrderNumberSerialId, with the barcodes and
 * eancodes picked for it.
 */
@Parcelize
@RealmClass
open class SalesOrderItem(
        @Expose
        var pickSlipNumber: Long = 0,

        @Expose
        var salesOrderNumber: Long = 0,

        @Expose
        var orderedQuantity: Double = 0.0,

        @Expose
        var pickedQuantity: Double = 0.0,

        @Expose
        var itemCode: Long = -1L,

        @Expose
        var itemName: String = "",

        @Expose
        var serialNumber: Long = 0,

        @Expose
        @PrimaryKey
        var salesOrderNumberSerialId: String = "",

        @Expose
        var scannedBarcodeDetails: @WriteWith<StockPickItemScannedBarcodeParcelConverter> RealmList<StockPickItemScannedBarcode> = RealmList(),

        @Expose
        var eancodes: @WriteWith<SalesOrderEancodeParcelConverter> RealmList<SalesOrderEancode> = RealmList(),

        @Expose
        var batchParams: @WriteWith<BatchParamsParcelConverter> RealmList<BatchParams> = RealmList(),

        @Expose
        var piecewiseBarcodeList: @WriteWith<RealmStringParcelConverter> RealmList<RealmString> = RealmList(),

        @Expose
        var piecewiseBarcode: Boolean = false,

        @Expose
        var mrp: Double = 0.0,

        @Expose
        var sellingPrice: Double = 0.0,

        @Expose
        var billed: Boolean = false,

        @Expose
        var remarks: String = "",

        @Expose
        var billedQuantity: Double = 0.0,

        @Expose
        var remainPass: String = "",

        @Expose
        var itemRack: String = "",

        @Expose
        var itemShelf: String = "",

        @Expose
        var locationId: Long = 0,

        @Expose
        var divisionId: Long = 0,

        @Expose
        var companyId: Long = 0,

        @Expose
        var pickWhenDelivery: Int = 0,

        @Expose
        var decimalPoint: Long = 0,

        @Expose
        var baseUom: String = "",

        @Expose
        var orderedFreeQuantity: Double = 0.0,

        @Expose
        var freeQuantity: Double = 0.0,

        @Expose
        var isFree: Boolean = false,

        @Expose
        var status: String = Constants.STATUS_PENDING,

        @Expose
        var itemAliasName: String = "",

        @Expose
        var itemBarcodes: @WriteWith<ItemBarcodeParcelConverter> RealmList<ItemBarcodes> = RealmList(),

        @Expose
        var conversionFactor: Double = 0.0,

        @Expose
        var conversionType: String = "",

        @Expose
        var productType: String = "",

        @Expose
        var batchParam1: Long = 0,

        @Expose
        var batchParam2: Long = 0,

        @Expose
        var batchParam3: Long = 0,

        @Expose
        var batchParam4: Long = 0,

        @Expose
        var batchParam5: Long = 0,

        @Expose
        var batchParam6: Long = 0,

        @Expose
        var batchParam7: Long = 0,

        @Expose
        var batchParam8: Long = 0,

        @Expose
        var batchParam9: Long = 0,

        @Expose
        var batchParam10: Long = 0,

        @Expose
        var expiryDateFlag: Boolean = false,

        @Expose
        var packedDateFlag: Boolean = false,

        @Expose
        var uoms: @WriteWith<UOMParcelConverter> RealmList<UOM> = RealmList(),

        @Expose
        var subCategoryId: Long = 0,

        @Expose
        var mainCategoryName: String = ""
) : RealmObject(), Parcelable, Serializable {

    /** The name of the location a barcode was picked from, when it differs; shown only. */
    @Ignore
    @IgnoredOnParcel
    var location: String = ""

    // Picked paid and free units together, to compare with totalOrderedQty; for example
    // pickedQuantity 4 and freeQuantity 1 give 5.
    val totalPickedQty: Double
        get() = pickedQuantity + freeQuantity

    // Ordered paid and free units together; for example orderedQuantity 10 and orderedFreeQuantity
    // 2 give 12, so a line with totalPickedQty 12 has picked all it ordered.
    val totalOrderedQty: Double
        get() = orderedQuantity + orderedFreeQuantity

    // True when either holds: the line is marked piecewise, or its productType equals
    // Constants.ITEM_TYPE_SERIALISED. Either one alone is enough.
    val isUniqueBarcodeItem: Boolean
        get() = piecewiseBarcode || productType == Constants.ITEM_TYPE_SERIALISED

    /** Example: locationId 2, companyId 1, divisionId 3 give "2:1:3", as ItemBarcodes does. */
    val locationUniqueId: String
        get() = "$locationId:$companyId:$divisionId"

    // The location key followed by the two prices, each in Kotlin's Double text form; for example
    // "2:1:3" with mrp 50.0 and sellingPrice 45.0 gives "2:1:3:50.0:45.0". Lines at the same
    // location with the same prices get the same id, whatever their batch params.
    val batchId: String
        get() = "$locationUniqueId:$mrp:$sellingPrice"
}

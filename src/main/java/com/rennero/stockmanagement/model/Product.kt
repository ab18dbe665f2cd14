/*
 * Realm-stored, parcelable item master record holding one item's batches, barcodes, UOMs, matrix
 * eancodes, child products and ten category ids. Fields marked @Expose are the ones offered to
 * Gson, so batchParamData and the two scanned fields in the body are left unmarked. The scanned
 * fields are also kept out of Realm and parcels. Every RealmList is parceled through its own
 * WriteWith converter. baseUOM, filterUoms and categoryId are worked out from stored fields on
 * every read. The JvmName accessors give Java callers further names for state already held here.
 */
package com.rennero.stockmanagement.model

import android.os.Parcelable
import com.rennero.stockmanagement.util.BarcodeParcelConverter
import com.rennero.stockmanagement.util.ChildProductParcelConverter
import com.rennero.stockmanagement.util.ItemPropertyParcelConverter
import com.rennero.stockmanagement.util.ItemVariantParcelConverter
import com.rennero.stockmanagement.util.MatrixBatchEancodeParcelConverter
import com.rennero.stockmanagement.util.MatrixParamDataParcelConverter
import com.rennero.stockmanagement.util.RealmStringParcelConverter
import com.rennero.stockmanagement.util.UOMParcelConverter
import com.rennero.stockmanagement.util.VariantParcelConverter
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
 * The item master: one row per item code, with its batches (variants), barcodes and UOMs.
 * Product() with itemCode -1 stands for "no product found".
 */
@Parcelize
@RealmClass
open class Product(
        @Expose
        @PrimaryKey
        var itemCode: Long = -1L,

        @Expose
        var sessionId: Long = 0,

        @Expose
        var variants: @WriteWith<VariantParcelConverter> RealmList<Variant> = RealmList(),

        @Expose
        var barcodes: @WriteWith<BarcodeParcelConverter> RealmList<Barcode> = RealmList(),

        @Expose
        var totalStock: Double = 0.0,

        @Expose
        var packedDateConfirmation: String? = null,

        @Expose
        var timestamp: Long = 0,

        @Expose
        var expiryDateConfirmation: String = "",

        @Expose
        var suppliers: @WriteWith<RealmStringParcelConverter> RealmList<RealmString> = RealmList(),

        @Expose
        var expiryDateFlag: Boolean = false,

        @Expose
        var prepared: String? = null,

        @Expose
        var stockTakenLocationList: @WriteWith<RealmStringParcelConverter> RealmList<RealmString> = RealmList(),

        @Expose
        var serialNumberCount: Int = 0,

        @Expose
        var uoms: @WriteWith<UOMParcelConverter> RealmList<UOM> = RealmList(),

        @Expose
        var uom: String = "",

        @Expose
        var shelf: String = "",

        @Expose
        var rack: String = "",

        @Expose
        var barcodeStarts: String = "",

        @Expose
        var itemVariants: @WriteWith<ItemVariantParcelConverter> RealmList<ItemVariant> = RealmList(),

        @Expose
        var receivedUnit: Long = 0,

        @Expose
        var taxType: Int = 0,

        @Expose
        var allowPurchase: String? = null,

        @Expose
        var itemName: String = "",

        @Expose
        var batchwiseBarcode: Boolean = false,

        @Expose
        var codeType: String = "",

        @Expose
        var category1: Long = 0,

        @Expose
        var category2: Long = 0,

        @Expose
        var category3: Long = 0,

        @Expose
        var category4: Long = 0,

        @Expose
        var category5: Long = 0,

        @Expose
        var category6: Long = 0,

        @Expose
        var category7: Long = 0,

        @Expose
        var category8: Long = 0,

        @Expose
        var category9: Long = 0,

        @Expose
        var category10: Long = 0,

        @Expose
        var itemAlias: String = "",

        @Expose
        var productStatus: String = "",

        @Expose
        var packedDateFlag: Boolean = false,

        @Expose
        var allowManualBarcode: Boolean = false,

        @Expose
        var decimalPoint: Long = 0,

        @Expose
        var priceType: String = "",

        @Expose
        var scannedEancode: String = "",

        @Expose
        var selectedItemVariantId: Long = 0,

        @Expose
        var productType: String = "",

        @Expose
        var dataEntryType: String = "",

        @Expose
        var selectedVariantBatchUid: String = "",

        @Expose
        var barcodeSearchType: String = "",

        @Expose
        var itemPerUnit: Boolean = false,

        @Expose
        var isAuditPending: String? = null,

        @Expose
        var matrixCombinationEancode: @WriteWith<MatrixBatchEancodeParcelConverter> RealmList<MatrixBatchEancode> = RealmList(),

        @Expose
        var mfrBatchFlag: Boolean = false,

        @Expose
        var itemProperties: @WriteWith<ItemPropertyParcelConverter> RealmList<ItemProperty> = RealmList(),

        @Expose
        var bagInventory: Boolean = false,

        @Expose
        var parentChild: Boolean = false,

        @Expose
        var parentChildProducts: @WriteWith<ChildProductParcelConverter> RealmList<ChildProduct> = RealmList(),

        @Expose
        var barcodeFormat: Int = 0,

        @Expose
        var piecewiseBarcode: Boolean = false,

        @Expose
        var displayOrder: Int = 0,

        @Expose
        var grnApplicable: Long = 0,

        @Expose
        var barcodeMaxLength: Int = 0,

        @Expose
        var barcodeMinLength: Int = 0,

        @Expose
        var minShelfLife: Int = 0,

        @Expose
        var minShelfLifePercentage: Int = 0,

        @Expose
        var shelfLife: Int = 0,

        @Expose
        var repackConversion: Double = 1.0,

        // Filled from the batch param metadata sync, not from the product JSON.
        var batchParamData: @WriteWith<MatrixParamDataParcelConverter> RealmList<MatrixParamData>? = RealmList()
) : RealmObject(), Parcelable, Serializable {

    /** The barcode that found this product in a search; shown only, never stored. */
    @Ignore
    @IgnoredOnParcel
    var scannedBarcode: String = ""

    /** The conversion type of the barcode that found this product, when it has one. */
    @Ignore
    @IgnoredOnParcel
    var scannedUOM: String = ""

    /** The UOM of conversion quantity 1 under the parent conversion code, if the item has one. */
    val baseUOM: UOM?
        get() = uoms.firstOrNull { it.isBase }

    /** The UOMs that apply to the selected item variant; all of them when none is selected. */
    val filterUoms: List<UOM>
        // The JVM getter is renamed so it does not clash with the explicit getFilterUoms() below.
        // A UOM passes when no variant is selected (0), when it belongs to no variant (variantId
        // 0), or when its variantId equals the selection. For example, with selectedItemVariantId
        // 5, UOMs with variantId 0 and 5 pass and one with 7 is dropped, while with
        // selectedItemVariantId 0 all of them pass. A new list is built on every read.
        @JvmName("filterUoms")
        get() = uoms.filter { selectedItemVariantId == 0L || it.variantId == 0L || it.variantId == selectedItemVariantId }

    // Gives Java callers the usual getFilterUoms() name; it returns the same filtered list as the
    // property.
    fun getFilterUoms(): List<UOM> = filterUoms

    // Renamed on the JVM because the property matrixCombinationEancode already produces a getter
    // called getMatrixCombinationEancode, so Java calls this one as
    // matrixCombinationEancodeList().
    @JvmName("matrixCombinationEancodeList")
    fun getMatrixCombinationEancode(): RealmList<MatrixBatchEancode> = matrixCombinationEancode

    /** The same value as isAuditPending, under the name the audit code writes it. */
    var auditPending: String?
        @JvmName("auditPendingValue")
        get() = isAuditPending
        // Getter and setter share the JVM name auditPendingValue; they remain distinct overloads
        // because the setter takes one argument and the getter takes none.
        @JvmName("auditPendingValue")
        set(value) {
            // This property has no backing field, so the write lands in isAuditPending, which is
            // what Realm, Gson and parcels see.
            isAuditPending = value
        }

    /** The ten category ids joined with colons, e.g. "4:17:0:0:0:0:0:0:0:0". */
    val categoryId: String
        get() = listOf(category1, category2, category3, category4, category5,
                category6, category7, category8, category9, category10).joinToString(":")

    // Stores the value as given, with no check, so an empty string clears codeType just as a
    // direct assignment would.
    fun updateCodeType(codeType: String) {
        this.codeType = codeType
    }
}

package com.rennero.stockmanagement.model

import android.os.Parcelable
import com.rennero.stockmanagement.util.BatchParamsParcelConverter
import com.rennero.stockmanagement.util.BatchUOMParcelConverter
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.RealmStringParcelConverter
import com.rennero.stockmanagement.util.SessionDataBarcodeParcelConverter
import com.rennero.stockmanagement.util.SessionDataEancodeParcelConverter
import com.rennero.stockmanagement.util.UniqueBarcodeConverter
import com.rennero.stockmanagement.util.Utils
import com.google.gson.annotations.Expose
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import org.joda.time.DateTime
import java.io.Serializable
import java.util.Date

/**
 * The count of one batch of an item in a stock-take session: normal, damaged and expired
 * quantities with the barcodes and eancodes scanned for them.
 */
@Parcelize
@RealmClass
open class SessionData(
        @Expose
        @PrimaryKey
        var id: String = "",

        @Expose
        var status: String = Constants.STATUS_PENDING,

        @Expose
        var rowId: Long = 0,

        @Expose
        var sessionId: Long = 0,

        @Expose
        var eanCode: String = "",

        @Expose
        var quantity: Double = 0.0,

        @Expose
        var expiryDate: Date? = null,

        @Expose
        var packedDate: Date? = null,

        @Expose
        var rackName: String = "",

        @Expose
        var itemName: String = "",

        @Expose
        var mobileUniqueId: String = "",

        @Expose
        var itemCode: Long = 0,

        @Expose
        var locationId: Long = 0,

        @Expose
        var batchParamId: String = "",

        @Expose
        var barcodeStats: @WriteWith<SessionDataBarcodeParcelConverter> RealmList<SessionDataBarcode> = RealmList(),

        @Expose
        var eancodeStats: @WriteWith<SessionDataEancodeParcelConverter> RealmList<SessionDataEancode> = RealmList(),

        @Expose
        var normalQuantity: Double = 0.0,

        @Expose
        var expiredQuantity: Double = 0.0,

        @Expose
        var damagedQuantity: Double = 0.0,

        @Expose
        var scannedQuantity: Double = 0.0,

        @Expose
        var baseUom: String = "",

        @Expose
        var stockTakerName: String = "",

        @Expose
        var startTime: Date? = null,

        @Expose
        var endTime: Date? = null,

        @Expose
        var defaultValueSet: Boolean = false,

        @Expose
        var batchUid: String = "",

        @Expose
        var costPrice: Double = 0.0,

        @Expose
        var mrp: Double = 0.0,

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
        var batchParams: @WriteWith<BatchParamsParcelConverter> RealmList<BatchParams> = RealmList(),

        @Expose
        var balanceStock: Double = 0.0,

        @Expose
        var piecewiseBarcode: Boolean = false,

        @Expose
        var inventoryType: Int = 0,

        @Expose
        var tagId: Long = 0,

        @Expose
        var variantName: String = "",

        @Expose
        var variantId: Long = 0,

        @Expose
        var conversionBarcodeStats: @WriteWith<SessionDataBarcodeParcelConverter> RealmList<SessionDataBarcode> = RealmList(),

        @Expose
        var newBarcode: Boolean = false,

        @Expose
        var sellingPrice: Double = 0.0,

        @Expose
        var customOffers: String? = "",

        @Expose
        var conversionSellingPrice: Double = 0.0,

        @Expose
        var isGlobalScan: String? = null,

        @Expose
        var piecewiseUniqueBarcodes: @WriteWith<UniqueBarcodeConverter> RealmList<UniqueBarcode> = RealmList(),

        @Expose
        var mfrBatchNumber: String? = "",

        @Expose
        var uom: String = "",

        @Expose
        var purchaseCost: Double? = null,

        @Expose
        var landingCost: Double? = null,

        @Expose
        var uomStats: @WriteWith<BatchUOMParcelConverter> RealmList<BatchWiseConversionSplitUp> = RealmList(),

        @Expose
        var normalBagCount: Long = 0,

        @Expose
        var expiredBagCount: Long = 0,

        @Expose
        var damagedBagCount: Long = 0,

        @Expose
        var bagCount: Long = 0,

        @Expose
        var receivedUnit: Long = 0,

        @Expose
        var itemNameAlias: String = "",

        @Expose
        var eanCodes: @WriteWith<RealmStringParcelConverter> RealmList<RealmString> = RealmList(),

        @Expose
        var companyId: Long = 0,

        @Expose
        var lastStockTakenDate: Date? = null,

        @Expose
        var expectedQty: Double = 0.0,

        /** The item's current stock when counted, for the item stock role. */
        @Expose
        var currentStock: Double = 0.0,

        @Expose
        var currentStockUomWise: String = ""
) : RealmObject(), Parcelable, Serializable {

    /**
     * A new count of one batch of [product] in session [sessionId], still pending, at the batch's
     * location. The id joins session, item and batch with the time it was made; the mobile unique id is
     * made from it as a global scan's is.
     */
    constructor(product: Product, batchUid: String, sessionId: Long) : this() {
        this.id = sessionId.toString() + ":" + product.itemCode + ":" + batchUid + ":" + DateTime.now().toDate()
        this.mobileUniqueId = Utils.generateMobileUniqueId(0, id)
        this.sessionId = sessionId
        this.itemCode = product.itemCode
        this.itemName = product.itemName
        this.batchUid = batchUid
        this.locationId = product.variants.firstOrNull { it.batchUid == batchUid }?.locationId ?: 0L
    }

    @Expose
    @IgnoredOnParcel
    var rackLocation: RackLocation? = null

    @IgnoredOnParcel
    var bagInventorySplitUp: RealmList<BagInventorySplitUp> = RealmList()

    /** The audit session type this row is shown under; set for display only. */
    @Ignore
    @IgnoredOnParcel
    var auditSessionType: String = ""

    @Ignore
    @IgnoredOnParcel
    var pendingCountQty: Double = 0.0

    /** Whether the scan view is open for this row in the counting list. */
    @Ignore
    @IgnoredOnParcel
    var scanClicked: Boolean = false

    /** Normal, damaged and expired quantities together. */
    val totalQuantity: Double
        @JvmName("totalQuantity")
        get() = normalQuantity + damagedQuantity + expiredQuantity

    fun getTotalQuantity(): Double = totalQuantity

    /** Back to uncounted: quantities and bag counts zero, no start time. */
    fun resetSessionData() {
        quantity = 0.0; normalQuantity = 0.0; damagedQuantity = 0.0; expiredQuantity = 0.0; scannedQuantity = 0.0
        bagCount = 0; normalBagCount = 0; damagedBagCount = 0; expiredBagCount = 0
        startTime = null
    }

    /** The product's tags; scan-only audits hold back MRP-tagged items not yet counted in full. */
    @IgnoredOnParcel
    var productTag: String = ""

    /** What is left to count of the batch: its balance stock less the quantity counted. */
    fun getMrpQtyDifference(): Double = balanceStock - totalQuantity

    /** Only-scan counts are grouped per session and item. */
    val onlyScanGroupSessionId: String
        get() = "$sessionId:$itemCode"

    // For SERVE_QUICK a batch is keyed by variantId alone, as Variant does.
    val batchParamIdOrVariantId: String
        get() = if (Utils.baseProduct() == Constants.SERVE_QUICK) variantId.toString() else batchParamId
}

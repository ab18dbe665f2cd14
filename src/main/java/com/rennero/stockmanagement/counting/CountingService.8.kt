package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.model.VariantBarcodes
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.toDecimalPlaces

import io.realm.Case
import io.realm.Realm
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

// Refreshes session barcode, conversion, eancode and UOM statistics, and builds the
// observables that look up scanned quantities, products and audit session lists.
class CountingService {

    fun getProductByItemcode(itemCode: Long): Observable<Product> =
        Observable.just(itemCode).observeOn(Schedulers.computation()).map {
            // The match is copied out of Realm so it stays usable after the instance is closed.
            // Null is emitted when no product has this itemCode.
            Realm.getDefaultInstance().use { realm ->
                realm.where(Product::class.java).equalTo(
                    "itemCode", itemCode
                ).findFirst()?.let { realm.copyFromRealm(it) }
            }
        }


    // Adds each conversion barcode's stock, scaled by its conversion quantity,
    // to the variant barcode it belongs to.
    private fun updateBarcodeStatsStockForConversionBarcodes(
        s: SessionData, realm: Realm
    ) {

        for (conversionBarcodes in s.conversionBarcodeStats) {
            val conversionBarcode = Utils.getConversionBarcode(conversionBarcodes.value, realm)
            val variantBarcode =
                getVariantFromRowAndBatchId(conversionBarcode.rowId, realm)

            // Throws if the variant barcode of a conversion barcode has no entry in barcodeStats.
            // For example, a conversion physicalStock of 3 with a conversionQty of 12 adds 36 to
            // the variant barcode.
            s.barcodeStats.find { it.value == variantBarcode }!!.physicalStock += conversionBarcodes.physicalStock * conversionBarcode.conversionQty
            s.barcodeStats.find { it.value == variantBarcode }!!.normalStock += conversionBarcodes.normalStock * conversionBarcode.conversionQty
            s.barcodeStats.find { it.value == variantBarcode }!!.damageStock += conversionBarcodes.damageStock * conversionBarcode.conversionQty
            s.barcodeStats.find { it.value == variantBarcode }!!.expiredStock += conversionBarcodes.expiredStock * conversionBarcode.conversionQty
        }
    }

    private fun getVariantFromRowAndBatchId(
        rowId: Long, realm: Realm
    ): String? {

        val variantBarcodes =
            realm.where(VariantBarcodes::class.java).equalTo("rowId", rowId).findFirst()

        // Throws if no VariantBarcodes row has this rowId.
        return variantBarcodes!!.barcode

    }

    internal fun updateSessionDataConversionBarcodeStats(
        sessionData: SessionData, realm: Realm
    ) {

        // Conversion entries are copied out before being removed from barcodeStats. This leaves
        // barcodeStats with plain barcodes only, and updateBarcodeStatsStockForConversionBarcodes
        // later folds the conversion stock back into them.
        sessionData.conversionBarcodeStats.addAll(sessionData.barcodeStats.filter { it.isConversionBarcode })
        updateConversionQtyAndRowId(sessionData, realm)
        sessionData.barcodeStats.removeAll(sessionData.barcodeStats.filter { it.isConversionBarcode })
    }


    private fun updateConversionQtyAndRowId(sessionData: SessionData, realm: Realm) {

        for (conversionbarcode in sessionData.conversionBarcodeStats) {
            val conversionBarcode = Utils.getConversionBarcode(conversionbarcode.value, realm)
            conversionbarcode.conversionQty = conversionBarcode.conversionQty
            conversionbarcode.rowId = conversionBarcode.rowId
        }
    }

    internal fun updateSessionDataEancode(s: SessionData) {
        if (s.eancodeStats.isNotEmpty()) {
            for (eancode in s.eancodeStats) {
                eancode.status = Constants.STATUS_COMPLETE
                eancode.physicalStock = eancode.normalStock + eancode.damageStock + eancode.expiredStock
            }

            // When scannedQuantity already exceeds totalQuantity, it is zeroed and eanCode is left
            // unchanged.
            if (s.scannedQuantity > s.totalQuantity) {
                s.scannedQuantity = 0.0
            } else {
                s.scannedQuantity = 0.0
                for (eancode in s.eancodeStats) {
                    // Each eancode counts physicalStock times conversionQty, so 2 units of a
                    // conversion of 6 add 12.
                    s.scannedQuantity += (eancode.physicalStock * eancode.conversionQty)
                }
                // Repeated eancode values appear once in the comma-separated eanCode.
                val physicalArray = s.eancodeStats.mapTo(ArrayList()) { it.value }.distinct()
                s.scannedQuantity = toDecimalPlaces(s.scannedQuantity).toDouble()

                s.eanCode = physicalArray.joinToString(",")
            }
        }

    }

    internal fun updateSessionDataUOMStats(product: Product, s: SessionData, realm: Realm) {
        // Split-up rows are loaded only for matrix or conversion products, or when the session has
        // conversion barcodes.
        if (Utils.isProductTypeMatrixConversionAndConversion(product) || s.conversionBarcodeStats.isNotEmpty()) {
            val uoms = evictResult(
                realm,
                realm.where(BatchWiseConversionSplitUp::class.java).equalTo("sessionDataId", s.id)
                    .findAll()
            )
            s.uomStats.addAll(uoms)
        }
    }


    internal fun updateSyncPercentage(
        sessionDataList: List<SessionData>,
        item: Product,
        index: Int
    ) {
        // Progress is published only on every tenth index and only while itemName is empty. Index
        // 20 of 50 sessions reports (21 / 50 * 100) = 42.
        if (item.itemName.isEmpty() && index % 10 == 0) {
            val progress = (((index + 1).toDouble() / sessionDataList.size * 100)).toInt()
            StockManagementApplication.syncPercentage.onNext(progress)
        }
    }

    internal fun updateSessionDataBarcode(
        product: Product,
        s: SessionData,
        realm: Realm
    ) {
        // Shared-preference flags are stored as strings, and a missing key counts as "false".
        if ((Utils.checkBatchWiseBarcodesToBeGenerate(product) || ((product.filterUoms?.size
                ?: 0) > 1 && Utils.isConversionBarcodeAvailable(
                product
            ) && !Utils.sharedPreferences().getString(
                Constants.SELECTED_ITEM_LIST_MODE, "false"
            )!!.toBoolean())) && (product.codeType != Constants.TYPE_EANCODE || (product.dataEntryType == Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE && s.barcodeStats.isNotEmpty())) && Utils.checkDataEntryType(
                product
            ) && product.batchwiseBarcode && !(Utils.sharedPreferences()
                .getString(
                    Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE, "false"
                )!!.toBoolean()) && (Utils.sharedPreferences().getString(
                Constants.SHARED_PREF_KEY_GLOBAL_SCANNING_ENABLED, "false"
            ).toBoolean() || Utils.sharedPreferences().getString(
                Constants.CONF_ONLY_SCANNING_IN_STOCK_TAKE, "false"
            )!!.toBoolean() || (listOf(
                Constants.DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE, Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE
            ).contains(product.dataEntryType)))
        ) {
            // Throws if no Variant matches the session's batchUid.
            val variant =
                realm.where(Variant::class.java).equalTo("batchUid", s.batchUid).findFirst()!!

            val variantBarcodes =
                realm.where(VariantBarcodes::class.java).equalTo("variantId", variant.id).findAll()

            // Every barcode of the batch's variant gets an entry. Ones not yet counted are added
            // with zero normal stock, matched by lower-cased, trimmed value.
            variantBarcodes
                .filter {
                    !s.barcodeStats.mapTo(ArrayList()) { barcodeEntity ->
                        barcodeEntity.value.lowerCaseTrim()
                    }.contains(it.barcode.lowerCaseTrim())
                }
                .forEach {
                    val sessionDataBarcodeObject =
                        Utils.getSessionDataBarcodeObject(it.barcode.lowerCaseTrim(), s)
                    sessionDataBarcodeObject.normalStock = 0.0
                    sessionDataBarcodeObject.physicalStock =
                        sessionDataBarcodeObject.normalStock + sessionDataBarcodeObject.damageStock + sessionDataBarcodeObject.expiredStock
                    s.barcodeStats.add(sessionDataBarcodeObject)
                }


            s.barcodeStats.forEach {
                it.status = Constants.STATUS_COMPLETE
                it.normalStock = Utils.getBarcodeQty(
                    realm, it.isConversionBarcode, it.normalStock, it.value, product
                )
                it.damageStock = Utils.getBarcodeQty(
                    realm, it.isConversionBarcode, it.damageStock, it.value, product
                )
                it.expiredStock = Utils.getBarcodeQty(
                    realm, it.isConversionBarcode, it.expiredStock, it.value, product
                )
                it.physicalStock = it.normalStock + it.damageStock + it.expiredStock

            }


            // This runs after the getBarcodeQty pass, so the scaled conversion stock is added to
            // already-converted values. The normal, expired and damaged totals below are summed
            // afterwards, so they include it.
            updateBarcodeStatsStockForConversionBarcodes(s, realm)
            s.normalQuantity = 0.0
            for (barcode in s.barcodeStats) {
                s.normalQuantity += barcode.normalStock
            }


            s.expiredQuantity = 0.0
            for (barcode in s.barcodeStats) {
                s.expiredQuantity += barcode.expiredStock
            }

            s.damagedQuantity = 0.0
            for (barcode in s.barcodeStats) {
                s.damagedQuantity += barcode.damageStock
            }

            // With item-list-only scanning, scannedQuantity stays 0 even though the per-category
            // totals above are still set.
            if (Utils.isItemListOnlyScanEnabled(realm)) {
                s.scannedQuantity = 0.0
            } else {
                s.scannedQuantity = 0.0
                for (barcode in s.barcodeStats) {
                    s.scannedQuantity += barcode.physicalStock
                }
            }
        }
    }


    fun getAuditSessionList(locationName: String): Observable<List<AuditSessionLocation>> =
        Observable.just(locationName).observeOn(Schedulers.io()).map {
            // Results are copied so the list outlives the closed realm.
            Realm.getDefaultInstance().use { realm ->
                return@use realm.where(AuditSessionLocation::class.java)
                    .equalTo("locationName", locationName)
                    .findAll().map { realm.copyFromRealm(it) }
            }
        }

    fun getScannedQty(batchUid: String): Observable<Double> =
        Observable.just(Unit).observeOn(AndroidSchedulers.mainThread())
            .map {
                // The batchUid is matched ignoring case, and 0.0 is returned when no session
                // exists.
                Realm.getDefaultInstance().use {
                    it.where(SessionData::class.java)
                        .equalTo("batchUid", batchUid, Case.INSENSITIVE)
                        .findFirst()?.scannedQuantity ?: 0.0
                }
            }


    internal fun updateBatchUOM(
        sessionData: SessionData,
        realm: Realm,
        childProduct: ChildProduct,
        damage: Boolean,
        quantity: Double
    ) {
        val batchWiseConversionSplitUp = BatchWiseConversionSplitUp()
        // The id joins the session id, batchUid and child item name, so each session, batch and
        // conversion type has one row and repeat calls overwrite it.
        batchWiseConversionSplitUp.id = sessionData.id + sessionData.batchUid + childProduct.itemName
        batchWiseConversionSplitUp.sessionDataId = sessionData.id
        val batchWiseConversionSplitUps = realm.where(BatchWiseConversionSplitUp::class.java)
            .equalTo("id", batchWiseConversionSplitUp.id)
            .findAll()

        if (batchWiseConversionSplitUps.isEmpty()) {
            batchWiseConversionSplitUp.itemCode = sessionData.itemCode
            batchWiseConversionSplitUp.batchUid = sessionData.batchUid
            batchWiseConversionSplitUp.conversionType = childProduct.itemName
            // Only a new row takes its conversion quantity from repackConversion; an existing row
            // keeps the stored one.
            batchWiseConversionSplitUp.conversionQuantity = childProduct.repackConversion
            if (damage) {
                batchWiseConversionSplitUp.damageQuantity = quantity
            } else {
                batchWiseConversionSplitUp.normalQuantity = quantity
            }
        } else {
            val existingBatchWiseConversionSplitUp = batchWiseConversionSplitUps[0]!!
            batchWiseConversionSplitUp.itemCode = existingBatchWiseConversionSplitUp.itemCode
            batchWiseConversionSplitUp.batchUid = existingBatchWiseConversionSplitUp.batchUid
            batchWiseConversionSplitUp.conversionType =
                existingBatchWiseConversionSplitUp.conversionType
            batchWiseConversionSplitUp.damageQuantity =
                existingBatchWiseConversionSplitUp.damageQuantity
            batchWiseConversionSplitUp.normalQuantity =
                existingBatchWiseConversionSplitUp.normalQuantity
            batchWiseConversionSplitUp.conversionQuantity =
                existingBatchWiseConversionSplitUp.conversionQuantity

            // The given quantity replaces the stored value for its category rather than adding to
            // it, and the other category is kept. Stored normal 5 and damage 2, followed by a
            // damage call with 4, give normal 5 and damage 4.
            if (damage) {
                batchWiseConversionSplitUp.damageQuantity = quantity
            } else {
                batchWiseConversionSplitUp.normalQuantity = quantity
            }
        }
        // This opens its own transaction, so callers must not already be inside a write
        // transaction on this realm.
        realm.executeTransaction {
            realm.copyToRealmOrUpdate(batchWiseConversionSplitUp)
        }

    }

}

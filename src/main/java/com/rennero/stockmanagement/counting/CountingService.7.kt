package com.rennero.stockmanagement.counting

import android.os.Bundle
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.BatchwiseSessionBarcode
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.lowerCaseTrim
import io.realm.Realm
import rx.Observable
import rx.schedulers.Schedulers

// This file shows part of the CountingService class: trial license counting, session data
// updates, batch-wise and piece-wise barcode bookkeeping, and Rx-wrapped lookups.
// Members used here but declared in other parts of the class:
//   private fun updateStockTakenItemsForPrint(product: Product, s: SessionData, realm: Realm)
//   private fun addUOMConversionSplitUp(sessionData: SessionData, uom: UOM, batchUOM: BatchWiseConversionSplitUp, batchUOMId: String): BatchWiseConversionSplitUp
class CountingService {

    /**
     * Runs only for the trial license, and an unset license type counts as trial. The pending
     * count is the trial allowance minus today's count: 25 - 18 leaves 7 online and 7 offline,
     * while 25 - 3 leaves 22 online but 10 offline.
     */
    private fun setTrialProductCount(currentDateProductCount: Long) {
        if (Utils.sharedPreferences().getString(Constants.STOCK_TAKE_APP_LICENSE_TYPE, Constants.TRIAL) == Constants.TRIAL) {
            // toLong() throws NumberFormatException if the stored value is not a whole number.
            val getTrialPrdtCount = Utils.sharedPreferences().getString(Constants.TRIAL_LICENSE_PRODUCT_COUNT, "25")!!.toLong()
            val updateProductCount = getTrialPrdtCount - currentDateProductCount

            Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT, updateProductCount.toString())

            // The offline pending count is capped at 10
            if (updateProductCount < 10) {
                Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE, updateProductCount.toString())
            } else {
                Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE, "10")
            }
        }
    }

    /**
     * Resets each NaN quantity to 0.0 in place, because NaN would turn any later sum into NaN.
     */
    private fun SessionData.getSessionDataQuantity() {
        if (normalQuantity.isNaN()) normalQuantity = 0.0
        if (damagedQuantity.isNaN()) damagedQuantity = 0.0
        if (expiredQuantity.isNaN()) expiredQuantity = 0.0
        if (quantity.isNaN()) quantity = 0.0
    }

    fun updateSessionData(sessionData: SessionData, type: Int, product: Product): Observable<SessionData> {
        // observeOn moves the map step onto the io scheduler, so the Realm work in
        // SessionDataUpdater runs off the caller's thread.
        return Observable.just(sessionData).observeOn(Schedulers.io())
                .map(SessionDataUpdater(sessionData, this, product))
    }

    /**
     * Runs as one Realm transaction, and only for matrix-conversion products.
     */
    private fun SessionData.updateBatchWiseConversionSplitup(realm: Realm, product: Product) {
        realm.executeTransaction {
            if (Utils.isProductTypeMatrixConversionAndConversion(product)) {
                val batchWiseConversionSplitupRealmResults = realm.where(BatchWiseConversionSplitUp::class.java)
                        .equalTo("sessionDataId", id)
                        .findAll()

                // Every split-up of this session is zeroed first, so the totals below are rebuilt
                // from barcodeStats and do not pile up over repeated calls.
                batchWiseConversionSplitupRealmResults.forEach {
                    it.normalQuantity = 0.0
                    it.damageQuantity = 0.0
                    it.expiredQuantity = 0.0
                    it.quantity = 0.0
                }

                // Conversion barcodes are summed per conversion quantity into the matching split-up
                val groupedSessionDataBarCode = barcodeStats
                        .asSequence()
                        .filter { it.isConversionBarcode }
                        .groupBy { it.conversionQty }

                // Each grouped conversion quantity must match an existing split-up's
                // conversionQuantity, compared as Double, or !! throws and aborts the transaction.
                groupedSessionDataBarCode.forEach { barcodeStat ->
                    batchWiseConversionSplitupRealmResults.find { it.conversionQuantity == (barcodeStat.key as Number).toDouble() }!!
                            .apply {
                                normalQuantity = barcodeStat.value.sumOf { it.normalStock }
                                damageQuantity = barcodeStat.value.sumOf { it.damageStock }
                                expiredQuantity = barcodeStat.value.sumOf { it.expiredStock }
                                quantity = normalQuantity + damageQuantity + expiredQuantity
                                realm.copyToRealmOrUpdate(batchWiseConversionSplitupRealmResults)
                            }
                }
                // Other counted barcodes are added to the first split-up of the product's base UOM
                barcodeStats.asSequence()
                        .filter { !it.isConversionBarcode && it.totalQuantity >0.0 }.forEach {
                            // The first UOM from getProductUOMS is used as the base UOM.
                            val uom = Utils.getProductUOMS(product, this).first()
                            val batchUOMId = id + batchUid + uom.conversionType
                            val batchUOM: BatchWiseConversionSplitUp
                            // A split-up is created only when the session has none. Otherwise all
                            // non-conversion stock goes into the first existing one.
                            if (batchWiseConversionSplitupRealmResults.isEmpty()) {
                                batchUOM = addUOMConversionSplitUp(
                                        this@updateBatchWiseConversionSplitup, uom, BatchWiseConversionSplitUp(), batchUOMId)
                            } else {
                                batchUOM = batchWiseConversionSplitupRealmResults.first()!!
                            }
                            // These add to the stored value, which was zeroed above for existing
                            // split-ups.
                            batchUOM.normalQuantity = batchUOM.normalQuantity.plus(it.normalStock)
                            batchUOM.damageQuantity = batchUOM.damageQuantity.plus(it.damageStock)
                            batchUOM.expiredQuantity = batchUOM.expiredQuantity.plus(it.expiredStock)
                            batchUOM.quantity = batchUOM.normalQuantity + batchUOM.damageQuantity + batchUOM.expiredQuantity
                            realm.copyToRealmOrUpdate(batchUOM)
                }
            }
        }
    }

    fun getFireBaseDataBundle(product: Product, sessionDataList: List<SessionData>): Observable<Bundle> {
        return Observable.just(Unit).observeOn(Schedulers.computation())
                .map(FireBaseDataBundleBuilder(sessionDataList, product))
    }

    fun deleteSessionData(sessionIds: List<String>): Observable<Unit> {
        return Observable.just(Unit).observeOn(Schedulers.computation())
                .map(SessionDataDeleter(sessionIds))
    }

    fun getNormalFlowSessionDataListIds(locationId: Long): Observable<List<String>> {
        return Observable.just(Unit).observeOn(Schedulers.computation())
                .map(NormalFlowSessionIdsLoader(locationId))
    }

    fun getUOMScannedQty(sessionData: SessionData, eancode: String, product: Product): Observable<String> {
        return Observable.just(Unit).observeOn(Schedulers.computation())
                .map(UOMScannedQtyLoader(eancode, product, sessionData))
    }

    private fun getItem(s: SessionData, item: Product, realm: Realm): Product {
        return when {
            // An itemCode of -1 means the product must be loaded by the session's itemCode. An
            // empty Product is returned if none is found.
            item.itemCode == -1L -> realm.where(Product::class.java).equalTo("itemCode", s.itemCode).findFirst() ?: Product()
            else -> item
        }
    }

    private fun SessionData.professionalStockTakenItemsForPrint(product: Product, realm: Realm) {
        if (Utils.isProfessional()) {
            uom = product.uom
            // The session takes the current tag, and the stored counter moves up by one, so a
            // stored 41 gives tagId 41 and leaves 42 for the next session.
            val latestTagId = Utils.sharedPreferences().getString(Constants.STOCK_TAKE_LATEST_TAG, "")!!
            val currentTagId = latestTagId.toLong()
            tagId = currentTagId

            Utils.setSharedPrefStr(Constants.STOCK_TAKE_LATEST_TAG, (currentTagId + 1).toString())
            updateStockTakenItemsForPrint(product, this, realm)
        }
    }

    private fun deleteBatchWiseSessionBarcode(product: Product, s: SessionData, realm: Realm) {
        // Applies only to batch-wise barcode products and removes every such row for this session.
        if (product.batchwiseBarcode) {
            realm.where(BatchwiseSessionBarcode::class.java)
                    .equalTo("sessionDataId", s.id)
                    .findAll()
                    .deleteAllFromRealm()
        }
    }

    private fun updatePiecewiseUniqueBarcode(product: Product, s: SessionData, realm: Realm) {
        if (product.piecewiseBarcode) {
            val piecewiseBarcodeFromBatch =
                realm.where(PieceWiseBarcodes::class.java).equalTo("batchUid", s.batchUid).findAll()
            // Barcodes are compared after lowerCaseTrim, so case and surrounding spaces do not
            // matter.
            val scannedBarcodes = s.piecewiseUniqueBarcodes.map { lowerCaseTrim(it.barcode) }

            // Latest row per barcode/serial pair that has not been scanned in this session
            val notScannedPieceWiseInfos =
                piecewiseBarcodeFromBatch.filter { !scannedBarcodes.contains(lowerCaseTrim(it.barcode)) &&  !scannedBarcodes.contains(lowerCaseTrim(it.autoSerialNo)) }
                    .groupBy { it.barcode + it.autoSerialNo }.map { pieceWiseGroupedList -> pieceWiseGroupedList.value.maxByOrNull { it.itemDtlRowId } }

            // Clears the status on every batch row before statuses are rebuilt.
            piecewiseBarcodeFromBatch.filter { it.status.isNotBlank() }.forEach {
                it.status = ""
                realm.copyToRealmOrUpdate(it)
            }
            // Placeholder entries become normal barcodes marked not scanned.
            s.piecewiseUniqueBarcodes.filter { it.barcodeType == Constants.EMPTY_BARCODE }.forEach {
                it.status  = Constants.PIECEWISE_BARCODE_NOT_SCANNED
                it.barcodeType = Constants.NORMAL_BARCODE
            }
            if (notScannedPieceWiseInfos.isNotEmpty()) {
                notScannedPieceWiseInfos.filterNotNull().forEach {
                    val evalBarcode = Utils.getNotScannedPiecewiseBarcode(it)
                    val uniqueBarcodeNotScanned = Utils.getUniqueBarcode(evalBarcode, Constants.NORMAL_BARCODE, s, it)
                    uniqueBarcodeNotScanned.status = Constants.PIECEWISE_BARCODE_NOT_SCANNED
                    s.piecewiseUniqueBarcodes.add(uniqueBarcodeNotScanned)
                }
            }
            // Only entries marked scanned are counted, so the not-scanned entries appended above
            // do not raise scannedQuantity.
            val scannedQty = s.piecewiseUniqueBarcodes.filter { it.status == Constants.PIECEWISE_BARCODE_SCANNED }.size
            s.scannedQuantity = scannedQty
        }
    }
}

package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.toRealmStringList
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date
import org.joda.time.DateTime
import rx.Observable
import rx.schedulers.Schedulers

class CountingService {
    private fun handleRecountSession(
        auditItem: RealmResults<AuditSessionLocation>,
        realm: Realm,
        stockTakeLocation: String,
        product: Product
    ) {
        // Order matters: the pending check at the end reads the status set by the first step and
        // the location added by the second.
        changeCompleteStatusOfFirstItem(auditItem, realm, product, stockTakeLocation)
        addStockTakeLocationIfNotExists(stockTakeLocation, product)
        updateAuditPendingStatus(auditItem, product)
    }

    private fun addStockTakeLocationIfNotExists(stockTakeLocation: String, product: Product) {
        if (!product.stockTakenLocationList.contains(RealmString(stockTakeLocation))) {
            product.stockTakenLocationList.add(RealmString(stockTakeLocation))
        }
    }

    private fun updateAuditPendingStatus(
        auditItem: RealmResults<AuditSessionLocation>,
        product: Product
    ) {
        // The product is marked complete only when every row's virtual location has been
        // stock-taken and no row is still pending. An empty result passes both tests, so it marks
        // the product complete.
        if (product.stockTakenLocationList.containsAll(auditItem.map { e -> e.virtualLocation }
                .toRealmStringList())) {
            if (!auditItem.any { it.status != Constants.STATUS_COMPLETE })
                product.auditPending = Constants.STATUS_COMPLETE
        }
    }

    private fun handleStockTakeSession(
        currentAuditSessionItem: AuditSessionLocation,
        realm: Realm,
        product: Product,
        stockTakeLocation: String,
        sessionDataList: List<SessionData>,
        auditItem: RealmResults<AuditSessionLocation>
    ) {
        // Matrix products take the matrix path whatever the base product is. Only ServeQuick
        // non-matrix products reach the variant path.
        if (Utils.baseProduct() != Constants.SERVE_QUICK && product.productType != Constants.ITEM_TYPE_MATRIX) {
            addStockTakeLocationSession(
                product,
                stockTakeLocation,
                listOf(currentAuditSessionItem),
                realm
            )
        } else if (product.productType == Constants.ITEM_TYPE_MATRIX) {
            handleMatrixSession(
                currentAuditSessionItem,
                realm,
                product,
                stockTakeLocation,
                sessionDataList,
                auditItem
            )
        } else {
            handleServQuickVariantSession(
                currentAuditSessionItem,
                realm,
                product,
                stockTakeLocation,
                sessionDataList,
                auditItem
            )
        }
    }

    private fun handleMatrixSession(
        currentAuditSessionItem: AuditSessionLocation,
        realm: Realm,
        product: Product,
        stockTakeLocation: String,
        sessionDataList: List<SessionData>,
        auditItem: RealmResults<AuditSessionLocation>
    ) {
        updateMatrixCombination(currentAuditSessionItem, sessionDataList, realm)
        if (isAllCombinationCompleted(auditItem)) {
            addStockTakeLocationSession(
                product,
                stockTakeLocation,
                auditItem,
                realm
            )
        }
    }

    private fun handleServQuickVariantSession(
        currentAuditSessionItem: AuditSessionLocation,
        realm: Realm,
        product: Product,
        stockTakeLocation: String,
        sessionDataList: List<SessionData>,
        auditItem: RealmResults<AuditSessionLocation>
    ) {
        updateItemVariantCombination(currentAuditSessionItem, sessionDataList, realm)
        val completedVaniantString =  auditItem.flatMap {
            it.auditCompletedMatrixCombination
        }
        val itemVariantString = auditItem.flatMap { it.auditItemVariant  }.map { it.variantId.toString() }.toRealmStringList()
        // Variants are matched by variant id here, while the matrix path matches by batchParamId.
        // The location closes only when every variant across all rows has been recorded, not just
        // this row's.
        if (completedVaniantString.containsAll(itemVariantString)) {
            addStockTakeLocationSession(
                product,
                stockTakeLocation,
                auditItem,
                realm
            )
        }
    }

    private fun updateItemVariantCombination(
        currentAuditSessionItem: AuditSessionLocation,
        sessionDataList: List<SessionData>,
        realm: Realm
    ) {
        currentAuditSessionItem.auditCompletedMatrixCombination.addAll(
            sessionDataList.map { it.variantId.toString() }.toRealmStringList()
        )
        realm.copyToRealmOrUpdate(currentAuditSessionItem)
    }

    private fun isAllCombinationCompleted(auditItem: RealmResults<AuditSessionLocation>): Boolean {
        // An empty result has nothing to cover, so it counts as completed.
        return auditItem.flatMap {
            it.auditCompletedMatrixCombination
        }.containsAll(
            auditItem.flatMap { it.auditItemVariant }.map { it.batchParamId }.toRealmStringList()
        )
    }

    private fun updateMatrixCombination(
        currentAuditSessionItem: AuditSessionLocation,
        sessionDataList: List<SessionData>,
        realm: Realm
    ) {
        currentAuditSessionItem.auditCompletedMatrixCombination.addAll(
            sessionDataList.map { it.batchParamId }.toRealmStringList()
        )
        realm.copyToRealmOrUpdate(currentAuditSessionItem)
    }

    private fun changeCompleteStatusOfFirstItem(
        auditItem: RealmResults<AuditSessionLocation>,
        realm: Realm,
        product: Product,
        stockTakeLocation: String
    ) {
        // Only when some audit location is still pending, complete the one for this session and location
        if (auditItem.any { it.status != Constants.STATUS_COMPLETE }) {
            // Only the row for this product's session at this location is completed; other pending
            // rows keep their status.
            val location1 =
                auditItem.firstOrNull { it.sessionId == product.sessionId && it.virtualLocation == stockTakeLocation }
            location1?.apply {
                status = Constants.STATUS_COMPLETE
                stockTakenLocationList.add(RealmString(stockTakeLocation))
            }
        }
        // Writes every row back, even when none was pending or no row matched this session and
        // location.
        realm.copyToRealmOrUpdate(auditItem)
    }

    internal fun updateAuditSession(
        currentAuditSessionType: String,
        auditItem: RealmResults<AuditSessionLocation>,
        product: Product,
        currentAuditSessionItem: AuditSessionLocation,
        sessionDataList: List<SessionData>,
        realm: Realm
    ) {
        // Branch order matters. A recount is checked first, and `first` throws if no row carries
        // the product's session id.
        when {
            currentAuditSessionType == Constants.SESSION_TYPE_RECOUNT -> {
                val auditToDelete =
                    auditItem.first { it.sessionId == product.sessionId }
                auditToDelete.deleteFromRealm()
            }

            Utils.baseProduct() != Constants.SERVE_QUICK && product.productType != Constants.ITEM_TYPE_MATRIX -> currentAuditSessionItem.deleteFromRealm()

            currentAuditSessionItem.auditItemVariant.isEmpty() -> currentAuditSessionItem.deleteFromRealm()

            currentAuditSessionItem.auditItemVariant.isNotEmpty() -> {
                // Counted variants are removed by batchParamIdOrVariantId. The row is deleted once
                // none remain and kept otherwise.
                val result = sessionDataList.map { it.batchParamIdOrVariantId }
                val finalResult =
                    currentAuditSessionItem.auditItemVariant.filter {
                        result.contains(it.batchParamIdOrVariantId)
                    }
                currentAuditSessionItem.auditItemVariant.removeAll(finalResult)
                if (currentAuditSessionItem.auditItemVariant.isEmpty()) {
                    currentAuditSessionItem.deleteFromRealm()
                } else {
                    realm.copyToRealmOrUpdate(currentAuditSessionItem)
                }
            }
        }
    }

    fun deleteAuditSessionProducts(product: Product, sessionDataList: List<SessionData>) {
        // A zero session id on the product falls back to the first session data; `first` throws
        // when the list is empty.
        val sessionId = if (product.sessionId != 0L) {
            product.sessionId
        } else {
            sessionDataList.first().sessionId
        }
        // Only positive ids go on. The id is written onto the product before the delete call.
        if (sessionId > 0) {
            product.sessionId = sessionId
            deleteSessionProducts(product, sessionDataList)
        }
    }

    private fun addStockTakeLocationSession(
        product: Product,
        stockTakeLocation: String,
        auditSessions: List<AuditSessionLocation>,
        realm: Realm
    ) {
        // A location already on the product skips the whole update, so the sessions are not marked
        // again.
        if (!product.stockTakenLocationList.contains(RealmString(stockTakeLocation))) {
            product.stockTakenLocationList.add(RealmString(stockTakeLocation))
            product.auditPending = Constants.STATUS_COMPLETE
            auditSessions.forEach {
                it.stockTakenLocationList.add(RealmString(stockTakeLocation))
                it.status = Constants.STATUS_COMPLETE
            }
            realm.copyToRealmOrUpdate(auditSessions)
        }
    }

    private fun changeQuantity(
        sessionDataInput: SessionData,
        qty: Double,
        uom: String,
        op: String,
        barcode: String,
        eancode: String
    ) = Observable.just(sessionDataInput)
        .observeOn(Schedulers.computation())
        .map(
            changeQuantityAction(
                sessionDataInput,
                this,
                qty,
                op,
                eancode,
                barcode,
                uom
            )
        )

    internal fun updateSessionDataBatchUOM(
        sessionData: SessionData,
        realm: Realm,
        product: Product,
        op: String,
        toAdd: Double?,
        uom: String
    ) {
        if (sessionData.baseUom != null && Utils.isProductTypeMatrixConversionAndConversion(
                product
            )
        ) {
            val batchWiseConversionSplitUp = BatchWiseConversionSplitUp()
            realm.copyToRealmOrUpdate(
                Utils.updateBatchWiseConversionSplitUp(
                    sessionData,
                    batchWiseConversionSplitUp,
                    uom
                ).apply {
                    // `uom` must match one of the product's filterUoms; `[0]` throws otherwise.
                    conversionQuantity =
                        product.filterUoms.filter { it.conversionType == uom }[0].conversionQuantity
                    normalQuantity =
                        when {
                            op == Constants.ADD -> normalQuantity + 1
                            op == Constants.SUBTRACT -> normalQuantity - 1
                            else -> toAdd ?: normalQuantity
                        }
                    conversionType = uom
                })
        }
    }

    internal fun updateOrResetParentChildProduct(
        product: Product,
        barcode: String,
        eancode: String,
        realm: Realm,
        sessionData: SessionData,
        op: String
    ) {
        if (product.parentChild) {
            // "reset" in either code deletes all split-ups for this session data and batch instead
            // of recording one.
            if (barcode != "reset" && eancode != "reset") {
                realm.copyToRealmOrUpdate(
                    parentChildConversionSplitUp(
                        realm,
                        sessionData,
                        false,
                        op
                    )
                )
            } else {
                realm.where(BatchWiseConversionSplitUp::class.java)
                    .equalTo("sessionDataId", sessionData.id)
                    .equalTo("batchUid", sessionData.batchUid).findAll()
                    .deleteAllFromRealm()
            }
        }
    }

    /**
     * Turns a quantity into units of the given UOM, e.g. qty 24 with conversionQuantity 12 gives
     * 2. A null UOM returns qty unchanged. A conversionQuantity of zero gives Infinity or NaN,
     * since this is Double division.
     */
    internal fun getToAdd(thisUOM: UOM?, qty: Double): Double {
        val toAdd: Double =
            if (null == thisUOM) {
                qty
            } else
                (qty / thisUOM.conversionQuantity)
        return toAdd
    }

    internal fun updateSessionPieceWiseBarcode(
        barcode: String,
        sessionData: SessionData,
        op: String,
        realm: Realm,
        product: Product,
        expiredBatch: Boolean,
        damage: Boolean
    ): SessionData =
        if (product.piecewiseBarcode && !barcode.isBlank()) {
            when {
                expiredBatch -> Utils.updatePieceWiseBarcodeData(
                    barcode,
                    op,
                    sessionData,
                    Constants.EXPIRY_BARCODE,
                    realm
                )
                damage -> Utils.updatePieceWiseBarcodeData(
                    barcode,
                    op,
                    sessionData,
                    Constants.DAMAGE_BARCODE,
                    realm
                )
                else -> Utils.updatePieceWiseBarcodeData(
                    barcode,
                    op,
                    sessionData,
                    Constants.NORMAL_BARCODE,
                    realm
                )
            }
        } else {
            sessionData
        }


    internal fun updateSessionDataStartTime(sessionData: SessionData): Date {
        // The start time is set only once; an existing value is kept.
        return if (null == sessionData.startTime) {
             DateTime.now().toDate()
        } else {
            sessionData.startTime!!
        }
    }

    /**
     * Same shape as `changeQuantity`, with the damage action.
     */
    private fun changeDamageQuantity(
        sessionDataInput: SessionData,
        qty: Double,
        uom: String,
        op: String,
        barcode: String,
        eancode: String
    ) = Observable.just(sessionDataInput)
        .observeOn(Schedulers.computation())
        .map(
            changeDamageQuantityAction(
                sessionDataInput,
                this,
                qty,
                op,
                eancode,
                barcode,
                uom
            )
        )

    /**
     * Same shape as `changeQuantity`, with the expired action.
     */
    private fun changeExpiredQuantity(
        sessionDataInput: SessionData,
        qty: Double,
        uom: String,
        op: String,
        barcode: String,
        eancode: String
    ) = Observable.just(sessionDataInput)
        .observeOn(Schedulers.computation())
        .map(
            changeExpiredQuantityAction(
                sessionDataInput,
                this,
                qty,
                op,
                eancode,
                barcode,
                uom
            )
        )
}

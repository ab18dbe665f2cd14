package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BarcodeQtyUpdate
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.toDecimalPlaces
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date
import rx.Observable
import rx.schedulers.Schedulers

class CountingService {

    internal fun createAndUpdateDamageExpiredBatchUOM(sessionData: SessionData, qty: Double, realm: Realm, product: Product) {
        if (sessionData.baseUom != null
                && Utils.isProductTypeMatrixConversionAndConversion(product)) {
            val batchWiseConversionSplitUp = BatchWiseConversionSplitUp()
            // Unlike the per-UOM rows, this key has no conversion type, so each session batch has
            // one such row.
            batchWiseConversionSplitUp.id = sessionData.id + sessionData.batchUid
            batchWiseConversionSplitUp.itemCode = sessionData.itemCode
            batchWiseConversionSplitUp.batchUid = sessionData.batchUid
            batchWiseConversionSplitUp.damageQuantity = qty
            // Throws if filterUoms is empty or its first entry is null. Only the first UOM's
            // conversion type is recorded.
            val uom = product.filterUoms[0]!!
            batchWiseConversionSplitUp.conversionType = uom.conversionType
            batchWiseConversionSplitUp.sessionDataId = sessionData.id
            realm.copyToRealmOrUpdate(batchWiseConversionSplitUp)
        }
    }

    private fun parentChildConversionSplitUp(realm: Realm, sessionData: SessionData, damage: Boolean, op: String): BatchWiseConversionSplitUp {
        val childProduct = realm.where(ChildProduct::class.java).equalTo("itemCode", sessionData.itemCode).findFirst()
        val batchUOM = BatchWiseConversionSplitUp()
        // Throws if no ChildProduct has this itemCode. The child's name in the key gives each
        // child its own row.
        batchUOM.id = sessionData.id + sessionData.batchUid + childProduct!!.itemName
        batchUOM.sessionDataId = sessionData.id
        val batchConversion = realm.where(BatchWiseConversionSplitUp::class.java).equalTo("id", batchUOM.id).findAll()
        // The returned object is unmanaged and is not saved here.
        return if (batchConversion.isEmpty()) createConversionForParentChild(batchUOM, sessionData, childProduct, damage)
        else updateConversionForParentChild(batchUOM, batchConversion, damage, op)
    }

    /**
     * Fields are copied from the first match into a new unmanaged object, so the stored row is not
     * changed by this method. Any op other than ADD or SUBTRACT leaves the counts unchanged.
     */
    fun updateConversionForParentChild(batchUOM: BatchWiseConversionSplitUp,
                                       batchConversion: RealmResults<BatchWiseConversionSplitUp>,
                                       damage: Boolean, op: String): BatchWiseConversionSplitUp {
        batchUOM.itemCode = batchConversion[0]!!.itemCode
        batchUOM.batchUid = batchConversion[0]!!.batchUid
        batchUOM.conversionType = batchConversion[0]!!.conversionType
        batchUOM.normalQuantity = batchConversion[0]!!.normalQuantity
        batchUOM.damageQuantity = batchConversion[0]!!.damageQuantity
        batchUOM.conversionQuantity = batchConversion[0]!!.conversionQuantity
        if (damage) {
            batchUOM.damageQuantity = when (op) {
                Constants.ADD -> batchUOM.damageQuantity + 1
                Constants.SUBTRACT -> batchUOM.damageQuantity - 1
                else -> batchUOM.damageQuantity

            }
        } else {
            batchUOM.normalQuantity = when (op) {
                Constants.ADD -> batchUOM.normalQuantity + 1
                Constants.SUBTRACT -> batchUOM.normalQuantity - 1
                else -> batchUOM.normalQuantity

            }
        }
        return batchUOM
    }

    /**
     * A new row starts at 1 in the chosen bucket, using the child's repack conversion as its
     * factor.
     */
    fun createConversionForParentChild(batchUOM: BatchWiseConversionSplitUp, sessionData: SessionData, childProduct: ChildProduct, damage: Boolean): BatchWiseConversionSplitUp {
        batchUOM.itemCode = sessionData.itemCode
        batchUOM.batchUid = sessionData.batchUid
        batchUOM.conversionType = childProduct.itemName
        batchUOM.conversionQuantity = childProduct.repackConversion
        if (damage) {
            batchUOM.damageQuantity = 1.0
        } else {
            batchUOM.normalQuantity = 1.0
        }
        return batchUOM
    }

    private fun changeUomQuantity(sessionData: SessionData, quantity: Double, uom: UOM?,
                                  damage: Boolean): Observable<SessionData> {
        // The map runs on the computation scheduler. A null uom throws there and reaches the
        // subscriber as onError.
        return Observable.just(sessionData)
                .observeOn(Schedulers.computation())
                .map {
                    Utils.realmDefaultInstance {
                        changeUomQty(sessionData, quantity, uom!!, damage, it)
                    }
                }

    }

    internal fun changeUomQty(sessionData: SessionData, quantity: Double,
                              uom: UOM,
                              damage: Boolean, realm: Realm): SessionData {
        // Row key is session id + batch uid + conversion type joined as a string, so there is one
        // split-up row per UOM in each session batch.
        val id = sessionData.id + sessionData.batchUid + uom.conversionType
        val expiryDate = sessionData.expiryDate
        // Expired wins over damage, in this method and in all the helpers: an expiry date before
        // now sends the quantity to the expired bucket even when damage is true.
        val expired = expiryDate != null && expiryDate < Date()
               var batchUOM = realm.where(BatchWiseConversionSplitUp::class.java).equalTo("id", id).findFirst()
        if (batchUOM == null) batchUOM = BatchWiseConversionSplitUp()
        // An itemCode of -1 marks a row whose fields are not filled in yet, so the key and UOM
        // data are filled in before the first save.
        if (batchUOM.itemCode == -1L) {
            batchUOM = addUOMConversionSplitUp(sessionData, uom, batchUOM, id)
        }
        // The split-up row and the session totals are written in one transaction, so they are
        // committed together or not at all.
        realm.executeTransaction {
            when {
                expired -> {
                    batchUOM.expiredQuantity = quantity
                }
                damage ->
                    batchUOM.damageQuantity = quantity
                else ->
                    batchUOM.normalQuantity = quantity
            }
            // Only one bucket is overwritten above. The other two keep their stored values and
            // still count toward this total.
            batchUOM.quantity = batchUOM.normalQuantity + batchUOM.damageQuantity + batchUOM.expiredQuantity
            realm.copyToRealmOrUpdate(batchUOM)
            // This must run after the split-up row is saved, because it re-queries every row for
            // this session, item and batch and needs the new bucket value. For example, rows of 2
            // × 12 and 3 × 1 give a normal quantity of 27.
            updateSessionDataQuantity(realm, sessionData, expired, damage)
            sessionData.startTime = updateSessionDataStartTime(sessionData)
            realm.copyToRealmOrUpdate(sessionData)
        }
        return realm.evict(sessionData)
    }

    private fun addUOMConversionSplitUp(sessionData: SessionData, uom: UOM, batchUOM: BatchWiseConversionSplitUp, batchUOMId: String): BatchWiseConversionSplitUp {
        batchUOM.itemCode = sessionData.itemCode
        batchUOM.batchUid = sessionData.batchUid
        batchUOM.conversionQuantity = uom.conversionQuantity
        batchUOM.conversionType = uom.conversionType
        batchUOM.sessionDataId = sessionData.id
        batchUOM.id = batchUOMId
        batchUOM.conversionTypeItem = true
        return batchUOM
    }

    /**
     * Converts the chosen bucket to base units across all matching rows (quantity ×
     * conversionQuantity) and writes only that session field. If no rows match, sessionData is
     * left as it was.
     */
    internal fun updateSessionDataQuantity(realm: Realm, sessionData: SessionData, expiredBatch: Boolean, damage: Boolean) {
        var quantityTotal = 0.0
        val results = realm.where(BatchWiseConversionSplitUp::class.java)
                .equalTo("sessionDataId", sessionData.id)
                .equalTo("itemCode", sessionData.itemCode)
                .equalTo("batchUid", sessionData.batchUid)
                .findAll()
        if (results.isNotEmpty()) {
            when {
                expiredBatch -> {
                    results.forEach {
                        quantityTotal += it.expiredQuantity * it.conversionQuantity
                    }
                    sessionData.expiredQuantity = toDecimalPlaces(quantityTotal).toDouble()
                }
                damage -> {
                    results.forEach {
                        quantityTotal += it.damageQuantity * it.conversionQuantity
                    }
                    sessionData.damagedQuantity = toDecimalPlaces(quantityTotal).toDouble()
                }
                else -> {
                    results.forEach {
                        quantityTotal += it.normalQuantity * it.conversionQuantity
                    }
                    sessionData.normalQuantity = toDecimalPlaces(quantityTotal).toDouble()
                }
            }
        }
    }

    private fun addUomQuantity(sd: SessionData, quantity: Double, uom: UOM,
                               barcode: String?, eancode: String?,
                               damage: Boolean, isConversionBarcodeScanned: Boolean): Observable<SessionData> {
        val function = AddUomQuantityFunction(isConversionBarcodeScanned, barcode, uom, this, damage, eancode, quantity)
        return Observable.just(sd)
                .observeOn(Schedulers.computation())
                .map {
                    function(it)
                }
    }

    internal fun getBatchUOMConversionSplitUp(sessionData: SessionData, uom: UOM, batchUOM: BatchWiseConversionSplitUp, batchUOMId: String): BatchWiseConversionSplitUp {
        // Same -1 rule as changeUomQty: rows not filled in yet get their key and UOM data, and
        // filled rows are returned as they are.
        return if (batchUOM.itemCode == -1L) {
            addUOMConversionSplitUp(sessionData, uom, batchUOM, batchUOMId)
        } else
            batchUOM
    }

    internal fun getChangedBarcodesQtySessionData(barcodeQtyContext: BarcodeQtyUpdate): SessionData {
        // Only batchwise-barcode products with a non-blank barcode are changed. Everything else
        // gets the session back unchanged.
        return if (barcodeQtyContext.product.batchwiseBarcode && !barcodeQtyContext.barcode.isBlank()) {
            when {
                barcodeQtyContext.expiredBatch -> {
                    changeBarcodesExpiryQty(barcodeQtyContext.sessionData, barcodeQtyContext.barcode,
                            barcodeQtyContext.operator, barcodeQtyContext.toAdd, barcodeQtyContext.realm, barcodeQtyContext.isConversionBarcodeScanned)
                }
                barcodeQtyContext.damage -> {
                    changeBarcodesDamageQty(barcodeQtyContext.sessionData, barcodeQtyContext.barcode,
                            barcodeQtyContext.operator, barcodeQtyContext.toAdd, barcodeQtyContext.realm, barcodeQtyContext.isConversionBarcodeScanned)

                }
                else -> {
                    changeBarcodesNormalQty(barcodeQtyContext.sessionData, barcodeQtyContext.barcode,
                            barcodeQtyContext.operator, barcodeQtyContext.toAdd, barcodeQtyContext.realm, barcodeQtyContext.isConversionBarcodeScanned)
                }
            }
        } else {
            barcodeQtyContext.sessionData
        }
    }

    internal fun getChangedEancodesQtySessionData(
            expiredBatch: Boolean,
            damage: Boolean,
            sessionData: SessionData,
            eancode: String,
            toAdd: Double?,
            product: Product,
            operator: String
    ): SessionData {
        var sd = sessionData
        // A blank eancode returns the session unchanged.
        if (eancode.isNotBlank()) {
            sd = when {
                expiredBatch -> changeEancodesExpiredQty(sd, product, eancode, operator, toAdd)
                damage -> changeEancodesDamageQty(sd, product, eancode, operator, toAdd)
                else -> changeEancodesNormalQty(sd, product, eancode, operator, toAdd)
            }
        }
        return sd
    }

    private fun subUomQuantity(sd: SessionData, quantity: Double,
                               uom: UOM, barcode: String?,
                               eancode: String?, damage: Boolean,
                               isConversionBarcodeScanned: Boolean): Observable<SessionData> {
        val function = SubUomQuantityFunction(isConversionBarcodeScanned, barcode, uom, this, damage, eancode, quantity)
        return Observable.just(sd)
                .observeOn(Schedulers.computation())
                .map {
                    function(it)
                }
    }

    private fun resetConversionQuantity(sessionData: SessionData, quantity: Double,
                                        damage: Boolean): Observable<SessionData> {
        return Observable.just(sessionData)
                .observeOn(Schedulers.computation())
                .map {
                    // Expiry is judged against the clock when the map runs, not when the call is
                    // made.
                    val expiryDate = sessionData.expiryDate
                    val expired = expiryDate != null && expiryDate < Date()
                    Utils.realmDefaultInstance {
                        resetConversionQuantityRealm(it, expired, damage, quantity)
                    }
                }
    }


    internal fun updateBatchConversionQuantityAndStock(
            batchConversion: RealmResults<BatchWiseConversionSplitUp>,
            expiredBatch: Boolean,
            damage: Boolean,
            quantity: Double,
            realm: Realm,
            sessionData: SessionData
    ) {
        // Nothing is written when there are no split-up rows, including the session itself.
        if (batchConversion.isNotEmpty()) {
            updateBatchConversionQuantity(batchConversion, realm, quantity, expiredBatch, damage)
            // Every barcode and eancode stat gets the same absolute quantity in the chosen bucket,
            // not an increment.
            if (sessionData.barcodeStats.isNotEmpty()) {
                for (barcodeStats in sessionData.barcodeStats) {
                    when {
                        expiredBatch -> barcodeStats.expiredStock = quantity
                        damage -> barcodeStats.damageStock = quantity
                        else -> barcodeStats.normalStock = quantity
                    }
                    // Read only after the bucket assignment above, so it sees the new value.
                    barcodeStats.physicalStock = barcodeStats.totalQuantity
                }
            }
            if (sessionData.eancodeStats.isNotEmpty()) {
                for (eancodeStats in sessionData.eancodeStats) {
                    when {
                        expiredBatch -> eancodeStats.expiredStock = quantity
                        damage -> eancodeStats.damageStock = quantity
                        else -> eancodeStats.normalStock = quantity
                    }
                    eancodeStats.physicalStock = eancodeStats.totalQuantity
                }
            }
            when {
                expiredBatch -> sessionData.expiredQuantity = quantity
                damage -> sessionData.damagedQuantity = quantity
                else -> sessionData.normalQuantity = quantity
            }
            realm.copyToRealmOrUpdate(sessionData)
        }
    }
}

package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SessionDataBarcode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.toDecimalPlaces
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date
import rx.Observable
import rx.schedulers.Schedulers

class CountingService {
    private fun updateBatchConversionQuantity(batchConversion: RealmResults<BatchWiseConversionSplitUp>,
                                              realm: Realm,
                                              quantity: Double,
                                              expiredBatch: Boolean,
                                              damage: Boolean) {
        batchConversion.forEach {
            when {
                // The expired flag wins over damage, so only one bucket is written per call.
                expiredBatch -> {
                    it.expiredQuantity = quantity
                }
                damage -> {
                    it.damageQuantity = quantity
                }
                else -> {
                    it.normalQuantity = quantity
                }
            }
            // Keeps quantity equal to normal + damage + expired. For example, 3 + 1 + 2 gives 6.
            it.quantity = it.normalQuantity + it.damageQuantity + it.expiredQuantity
        }.also {
            // Realm writes need an open transaction, so the caller must already be inside one.
            realm.copyToRealmOrUpdate(batchConversion)
        }
    }

    private fun changeBagInventoryQuantity(sessionDataBag: SessionData,
                                           bagInventorySplitUp: BagInventorySplitUp,
                                           damage: Boolean): Observable<SessionData> =
            Observable.just(sessionDataBag)
                    .observeOn(Schedulers.computation())
                    .map { sessionDataUpdate ->
                        val data = updateBagInventorySplitUp(sessionDataUpdate, bagInventorySplitUp)
                        // The split-up is already committed by updateBagInventorySplitUp in its
                        // own transaction, so the sum below includes the new row.
                        Utils.realmDefaultInstance { realm ->
                            // Session quantity follows the total of all bag split-ups
                            realm.executeTransaction { transactionRealm ->
                                val (totalQty, _) = getTotalQtyAndTotalBags(
                                        transactionRealm.where(BagInventorySplitUp::class.java).findAll())
                                // The total comes from every BagInventorySplitUp row in the realm,
                                // with no filter on this session.
                                updateSessionQty(data, damage, totalQty)
                                transactionRealm.copyToRealmOrUpdate(data)
                            }
                            data
                        }
                    }

    /**
     * Returns (sum of bagQuantity * bagCount, sum of bagCount). For rows (2.5 x 4) and (1.0 x 2)
     * this gives (12.0, 6). An empty result gives (0.0, 0).
     */
    internal fun getTotalQtyAndTotalBags(bagInventoryBatchObject: RealmResults<BagInventorySplitUp>): Pair<Double, Long> {
        var totalQty = 0.0
        var totalBag = 0L
        bagInventoryBatchObject.forEach {
            totalQty += it.bagQuantity * it.bagCount
            totalBag += it.bagCount
        }
        return Pair(totalQty, totalBag)
    }

    private fun updateBagInventorySplitUp(sessionData: SessionData,
                                          bagInventorySplitUp: BagInventorySplitUp): SessionData {
        // The split-up is saved in its own transaction, and the session data is returned
        // unchanged.
        return Utils.realmDefaultInstance { realm ->
            realm.executeTransaction { transactionRealm ->
                transactionRealm.copyToRealmOrUpdate(bagInventorySplitUp)
            }
            sessionData
        }
    }

    private fun changeParentChildQuantity(sessionData: SessionData, quantity: Double, childProduct: ChildProduct, damage: Boolean) =
            Observable.just(sessionData)
                    .observeOn(Schedulers.computation())
                    .map { data ->
                        Utils.realmDefaultInstance { realm ->
                            realm.executeTransaction { transactionRealm ->
                                this@CountingService.updateSessionQty(data, damage, quantity)
                                transactionRealm.copyToRealmOrUpdate(data)
                            }
                            data
                        }
                    }

    internal fun updateSessionQty(sessionData: SessionData, damage: Boolean, uomQuantity: Double) {
        when {
            // An expiry date before now sends a damaged count to the expired bucket and returns
            // early. Without a date, or with a future one, it stays damaged. A non-damaged count
            // always goes to normal, even past expiry.
            damage && sessionData.expiryDate != null && sessionData.expiryDate!! < Date() -> {
                sessionData.expiredQuantity = uomQuantity
                return
            }
            !damage -> {
                sessionData.normalQuantity = uomQuantity
            }
            else -> {
                sessionData.damagedQuantity = uomQuantity
            }
        }
    }

    private fun changeBarcodesNormalQty(
        sessionData: SessionData,
        barcode: String,
        op: String,
        value: Double?,
        realm: Realm,
        isConversionBarcodeScanned: Boolean = false
    ): SessionData {
        val sessionDataList = sessionData.barcodeStats.filter { it.value.equals(barcode, true) }
        when {
            // A barcode not yet in barcodeStats gets a new row. "reset" is excluded so it never
            // becomes a row. The match above ignores case, but this check compares exactly.
            sessionDataList.isEmpty() && barcode != "reset" -> {
                Utils.getSessionDataBarcodeObject(barcode, sessionData).also {
                    // A null value counts as one scan.
                    it.normalStock = value ?: 1.0
                    updateSessionDataBarcodeObj(it, isConversionBarcodeScanned, barcode, realm)
                    sessionData.barcodeStats.add(it)
                }
            }
            // Zeroes only the normal bucket on every barcode and recomputes physicalStock from the
            // remaining buckets.
            barcode == "reset" -> {
                sessionData.barcodeStats.forEach {
                    it.normalStock = 0.0
                    it.physicalStock = it.normalStock + it.damageStock + it.expiredStock
                }
            }
            else -> {
                sessionData.barcodeStats.let {
                    // Updates the first case-insensitive match. ADD and SUBTRACT need a non-null
                    // value. Any other op sets the value directly, or keeps the current one when
                    // it is null.
                    val index = it.indexOf(sessionDataList[0])
                    it[index].normalStock =
                            when (op) {
                                Constants.ADD -> toDecimalPlaces(it[index].normalStock + value!!).toDouble()
                                Constants.SUBTRACT -> toDecimalPlaces(it[index].normalStock - value!!).toDouble()
                                else -> toDecimalPlaces(value ?: it[index].normalStock).toDouble()
                            }
                    // Keeps physicalStock equal to normal + damage + expired after every change.
                    it[index].physicalStock = it[index].normalStock + it[index].damageStock + it[index].expiredStock
                }
            }
        }
        return sessionData
    }

    private fun changeBarcodesExpiryQty(
        sessionData: SessionData,
        barcode: String,
        op: String,
        value: Double?,
        realm: Realm,
        isConversionBarcodeScanned: Boolean = false
    ): SessionData {
        val sessionDataList = sessionData.barcodeStats.filter { it.value.equals(barcode, true) }
        when {
            // Same rules as the normal path, applied to expiredStock.
            sessionDataList.isEmpty() && barcode != "reset" -> {
                Utils.getSessionDataBarcodeObject(barcode, sessionData).also {
                    it.expiredStock = value ?: 1.0
                    updateSessionDataBarcodeObj(it, isConversionBarcodeScanned, barcode, realm)
                    sessionData.barcodeStats.add(it)
                }
            }
            barcode == "reset" -> {
                sessionData.barcodeStats.forEach {
                    it.expiredStock = 0.0
                    it.physicalStock = it.normalStock + it.damageStock + it.expiredStock
                }
            }
            else -> {
                sessionData.barcodeStats.let {
                    val index = it.indexOf(sessionDataList[0])
                    it[index].expiredStock =
                            when (op) {
                                Constants.ADD -> toDecimalPlaces(it[index].expiredStock + value!!).toDouble()
                                Constants.SUBTRACT -> toDecimalPlaces(it[index].expiredStock - value!!).toDouble()
                                else -> toDecimalPlaces(value ?: it[index].expiredStock).toDouble()
                            }
                    it[index].physicalStock = it[index].normalStock + it[index].damageStock + it[index].expiredStock
                }
            }
        }
        return sessionData
    }

    private fun updateSessionDataBarcodeObj(
        sessionDataBarcode: SessionDataBarcode,
        isConversionBarcodeScanned: Boolean,
        barcode: String,
        realm: Realm
    ) {
        // physicalStock is set before the row is added, so a new row starts out consistent.
        sessionDataBarcode.physicalStock =
                sessionDataBarcode.normalStock + sessionDataBarcode.damageStock + sessionDataBarcode.expiredStock
        sessionDataBarcode.conversionBarcode = isConversionBarcodeScanned
        // Conversion quantity and rowId are copied only for conversion barcodes. Other rows keep
        // the values they were created with.
        if (isConversionBarcodeScanned) {
            val conversionBarcodeObj = Utils.getConversionBarcode(barcode, realm)
            sessionDataBarcode.conversionQty = conversionBarcodeObj.conversionQty
            sessionDataBarcode.rowId = conversionBarcodeObj.rowId
        }
    }

    private fun changeBarcodesDamageQty(
        sessionData: SessionData,
        barcode: String,
        op: String,
        value: Double?,
        realm: Realm,
        isConversionBarcodeScanned: Boolean = false
    ): SessionData {
        val sessionDataList = sessionData.barcodeStats.filter { it.value.equals(barcode, true) }
        when {
            // Same rules as the normal path, applied to damageStock.
            sessionDataList.isEmpty() && barcode != "reset" -> {
                Utils.getSessionDataBarcodeObject(barcode, sessionData).also {
                    it.damageStock = value ?: 1.0
                    updateSessionDataBarcodeObj(it, isConversionBarcodeScanned, barcode, realm)
                    sessionData.barcodeStats.add(it)
                }
            }
            barcode == "reset" -> {
                sessionData.barcodeStats.forEach {
                    it.damageStock = 0.0
                    it.physicalStock = it.normalStock + it.damageStock + it.expiredStock
                }
            }
            else -> {
                sessionData.barcodeStats.let {
                    val index = it.indexOf(sessionDataList[0])
                    it[index].damageStock =
                            when (op) {
                                Constants.ADD -> toDecimalPlaces(it[index].damageStock + value!!).toDouble()
                                Constants.SUBTRACT -> toDecimalPlaces(it[index].damageStock - value!!).toDouble()
                                else -> toDecimalPlaces(value ?: it[index].damageStock).toDouble()
                            }
                    it[index].physicalStock = it[index].normalStock + it[index].damageStock + it[index].expiredStock
                }
            }
        }
        return sessionData
    }
}

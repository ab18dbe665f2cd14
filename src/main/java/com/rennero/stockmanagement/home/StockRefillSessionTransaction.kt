/*
 * Prepares a stock refill task for local storage. When invoked with a Realm, it runs a single
 * write transaction. That transaction normalises each refill product through HomeService
 * (composite id, name casing, barcodes, matrix data, stock-updated variants), resolves the pick
 * and refill location names, and then writes the task with copyToRealmOrUpdate.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.lowerAllAndCapitalizeFirstChar

import io.realm.Realm
import io.realm.RealmList

/**
 * Implements (Realm) -> Unit, so an instance can be passed anywhere a Realm-consuming function is
 * expected.
 */
class StockRefillSessionTransaction(val stockRefillTasks: StockRefillTasks, val service: HomeService) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {

        realm.executeTransaction({
            // The task's own id becomes its refill session id.
            stockRefillTasks.refillSessionId = stockRefillTasks.id
            for (refillProduct in stockRefillTasks.refillProducts) {
                // The id joins status, the product's refill session id and item code. For example,
                // status S, session 12 and item 345 give "S:12:345", so the same item under a
                // different status gets a separate row.
                refillProduct.id = "${stockRefillTasks.status}:${refillProduct.refillSessionId}:${refillProduct.itemCode}"
                // A null name becomes an empty string before the casing is applied.
                refillProduct.itemName = (refillProduct.itemName ?: "").lowerAllAndCapitalizeFirstChar()
                refillProduct.eancodes.forEach { service.updateEancode(it, refillProduct) }
                refillProduct.itemBarcodes.forEach { service.updateBarcode(it, refillProduct) }

                service.updatePickedBarcodes(stockRefillTasks, refillProduct)

                if (refillProduct.productType == Constants.ITEM_TYPE_MATRIX_CODE) {
                    refillProduct.batchParams = service.getAssignedMatrixBatchParamData(refillProduct)
                    refillProduct.matrixCombinationEancode.forEach { service.updateMatrixCombinationEancode(it, refillProduct) }
                }

                if (refillProduct.productType == Constants.ITEM_TYPE_SERIALISED_CODE) {
                    refillProduct.piecewiseBarcode = true
                }
                val stockAvailableUpdatedVariants = service.getStockAvailableUpdatedVariants(refillProduct)
                // A fresh list replaces the old variants, so only the stock-updated variants
                // remain.
                refillProduct.variants = RealmList()
                refillProduct.variants.addAll(stockAvailableUpdatedVariants)
            }

            // The inward location is shown as the pick location and the outward location as the
            // refill location, both looked up in the same Realm.
            stockRefillTasks.pickLocation = Utils.getLocationName(stockRefillTasks.inwardLocationId, realm)
            stockRefillTasks.refillLocation = Utils.getLocationName(stockRefillTasks.outwardLocationId, realm)
            // Inserts the task, or overwrites the stored task with the same primary key, inside
            // the same transaction as the product updates.
            realm.copyToRealmOrUpdate(stockRefillTasks)
        })
    }

}

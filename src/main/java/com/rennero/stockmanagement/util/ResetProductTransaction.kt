/*
 * Resets one product's in-progress stock-take data when invoked with a Realm. It finds rows by the
 * product's item code: pending SessionData, SessionDataBarcode and SessionDataEancode rows, plus
 * all PieceWiseBarcodes rows. The ids of the pending SessionData rows then select the linked
 * batch, bag and unique-barcode split rows. All changes happen in one transaction, and only when
 * at least one pending SessionData row exists.
 */
package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SessionDataBarcode
import com.rennero.stockmanagement.model.SessionDataEancode
import com.rennero.stockmanagement.model.UniqueBarcode

import io.realm.Realm

// Clears the counted quantities and scan records of the product's pending sessions.
internal class ResetProductTransaction(private val product: Product) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val data1 = realm.where(SessionData::class.java).equalTo("itemCode", product.itemCode)
                .equalTo("status", Constants.STATUS_PENDING).findAll()
        val data2 = realm.where(SessionDataBarcode::class.java).equalTo("itemCode", product.itemCode)
                .equalTo("status", Constants.STATUS_PENDING).findAll()
        val data3 = realm.where(SessionDataEancode::class.java).equalTo("itemCode", product.itemCode)
                .equalTo("status", Constants.STATUS_PENDING).findAll()
        // PieceWiseBarcodes rows are matched by item code alone, whatever their status.
        val data4 = realm.where(PieceWiseBarcodes::class.java).equalTo("itemCode", product.itemCode)
                .findAll()
        if (data1.isNotEmpty()) {
            // Split rows are linked through sessionDataId; pending SessionData ids A and B select
            // split rows tied to either one.
            val batchUp = realm.where(BatchWiseConversionSplitUp::class.java).`in`("sessionDataId", data1.map { it.id
            }.toTypedArray()).findAll()
            // Bag split rows must also carry the same item code as the product.
            val bagUp = realm.where(BagInventorySplitUp::class.java).`in`("sessionDataId", data1.map { it.id
            }.toTypedArray()).equalTo("itemCode",
                    product.itemCode).findAll()
            val uniqueBarcode = realm.where(UniqueBarcode::class.java).`in`("sessionDataId", data1.map { it.id
            }.toTypedArray()).findAll()
            // Realm refuses to begin a transaction while one is already open, so callers must not
            // invoke this from inside a Realm transaction.
            realm.executeTransaction {
                // The session rows are kept for reuse: their counts go to zero and startTime to
                // null, and they are not deleted.
                data1.forEach { it.normalQuantity = 0.0; it.scannedQuantity = 0.0; it.expiredQuantity = 0.0; it.damagedQuantity = 0.0
                    it.startTime = null; it.bagCount = 0; it.damagedBagCount = 0; it.expiredBagCount = 0
                    it.normalBagCount = 0
                }
                bagUp.forEach { it.deleteFromRealm() }
                batchUp.forEach { it.deleteFromRealm() }
                data2.forEach { it.deleteFromRealm() }
                data3.forEach { it.deleteFromRealm() }
                // PieceWiseBarcodes rows are not deleted; only their status is blanked.
                data4.forEach { it.status = "" }
                uniqueBarcode.deleteAllFromRealm()
                realm.copyToRealmOrUpdate(data4)
                realm.copyToRealmOrUpdate(data1)
            }
        }
    }
}

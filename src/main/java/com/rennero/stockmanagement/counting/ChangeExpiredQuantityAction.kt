/*
 * Applies one add or subtract step to the expired quantity of a counting session, all inside one
 * Realm transaction. The product is looked up by the item code of the session given to the
 * constructor, but the session passed to invoke is the one that changes. The service sizes the
 * step for the chosen unit, then updates EAN code, barcode, piece-wise barcode, batch and
 * parent-child records. The session is then saved, and realm.evict of it is the result.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BarcodeQtyUpdate
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict

class ChangeExpiredQuantityAction(private val sessionDataInput: SessionData,
                                  private val service: CountingService,
                                  private val qty: Double,
                                  private val op: String,
                                  private val eancode: String,
                                  private val barcode: String,
                                  private val uom: String) : ((SessionData) -> SessionData) {

    override fun invoke(sessionData: SessionData): SessionData {
        Utils.logMessage("expired", "expired", Constants.DEBUG_MODE)
        return Utils.realmDefaultInstance { realm ->
            var sessionData = sessionData
            // Throws if no product has that item code, and this happens before any transaction
            // starts.
            val product = realm.where(Product::class.java).equalTo("itemCode", sessionDataInput.itemCode).findFirst()!!
            realm.executeTransaction {
                // When no unit matches, uomObject is null and is still passed to getToAdd.
                val uomObject = product.filterUoms.firstOrNull { it.conversionType == uom }
                val toAdd = service.getToAdd(uomObject, qty)
                var quantity = toAdd
                // Example: expiredQuantity 3 and toAdd 2 give 5 with ADD or 1 with SUBTRACT, and
                // scannedQuantity moves by one; any other op leaves scannedQuantity alone and sets
                // expiredQuantity to toAdd itself.
                when (op) {
                    Constants.ADD -> {
                        sessionData.scannedQuantity += 1
                        quantity = sessionData.expiredQuantity + toAdd
                    }

                    Constants.SUBTRACT -> {
                        sessionData.scannedQuantity -= 1
                        quantity = sessionData.expiredQuantity - toAdd
                    }
                }

                // This is set before the service calls below, so they read the new total.
                sessionData.expiredQuantity = quantity
                // The true, false flags here are where ChangeQuantityAction passes false, false.
                sessionData = service.getChangedEancodesQtySessionData(true, false, sessionData, eancode, toAdd, product, op)
                sessionData = service.getChangedBarcodesQtySessionData(BarcodeQtyUpdate(product, true, false, sessionData, barcode, toAdd, operation = op, realm = realm))
                sessionData = service.updateSessionPieceWiseBarcode(barcode, sessionData, op, realm, product, true, false)
                sessionData.startTime = service.updateSessionDataStartTime(sessionData)
                service.createAndUpdateDamageExpiredBatchUOM(sessionData, sessionData.expiredQuantity, realm, product)
                service.updateOrResetParentChildProduct(product, barcode, eancode, realm, sessionData, op)
                realm.copyToRealmOrUpdate(sessionData)
            }

            realm.evict(sessionData)
        }
    }
}

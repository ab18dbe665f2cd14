/*
 * Applies one add or subtract step to the normal quantity of a counting session in one Realm
 * transaction. It follows the same sequence as ChangeExpiredQuantityAction, but on normal counts.
 * The product comes from the constructor session's item code, while the session given to invoke is
 * the one updated. After the total changes, the service updates EAN code, barcode, piece-wise
 * barcode, batch unit and parent-child records. The session is then saved and passed through
 * realm.evict as the result.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BarcodeQtyUpdate
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict

class ChangeQuantityAction(private val sessionDataInput: SessionData,
                           private val service: CountingService,
                           private val qty: Double,
                           private val op: String,
                           private val eancode: String,
                           private val barcode: String,
                           private val uom: String) : ((SessionData) -> SessionData) {

    override fun invoke(sessionData: SessionData): SessionData {
        return Utils.realmDefaultInstance { realm ->
            var sessionData = sessionData
            // Throws when no product matches, before anything is written.
            val product = realm.where(Product::class.java).equalTo("itemCode", sessionDataInput.itemCode).findFirst()!!
            realm.executeTransaction {
                service.apply {
                    val uomObject = product.filterUoms.firstOrNull { it.conversionType == uom }
                    val toAdd = getToAdd(uomObject, qty)
                    var quantity = toAdd
                    // Example: normalQuantity 10 and toAdd 0.5 give 10.5 with ADD or 9.5 with
                    // SUBTRACT, with scannedQuantity moving by one; an unknown op sets
                    // normalQuantity to toAdd and leaves scannedQuantity as it was.
                    when (op) {
                        Constants.ADD -> {
                            sessionData.scannedQuantity += 1
                            quantity = sessionData.normalQuantity + toAdd
                        }

                        Constants.SUBTRACT -> {
                            sessionData.scannedQuantity -= 1
                            quantity = sessionData.normalQuantity - toAdd
                        }
                    }

                    sessionData.normalQuantity = quantity
                    // The two false flags here are where the expired action passes true and false.
                    sessionData = getChangedEancodesQtySessionData(false, false, sessionData, eancode, toAdd, product, op)
                    sessionData = getChangedBarcodesQtySessionData(BarcodeQtyUpdate(product, false, false, sessionData, barcode, toAdd, operation = op, realm = realm))
                    sessionData = updateSessionPieceWiseBarcode(barcode, sessionData, op, realm, product, false, false)
                    sessionData.startTime = updateSessionDataStartTime(sessionData)
                    // Unlike the expired action, the batch update gets op, the step size and the
                    // unit name rather than the new total.
                    updateSessionDataBatchUOM(sessionData, realm, product, op, toAdd, uom)
                    updateOrResetParentChildProduct(product, barcode, eancode, realm, sessionData, op)
                    realm.copyToRealmOrUpdate(sessionData)
                }
            }

            realm.evict(sessionData)
        }
    }
}

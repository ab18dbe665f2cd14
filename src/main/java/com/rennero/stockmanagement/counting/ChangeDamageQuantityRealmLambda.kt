/*
 * Applies an add, subtract or set change to a session-data entry's damaged quantity. In one
 * transaction it converts the quantity by unit and updates the damaged quantity and scan count. It
 * then refreshes the eancode, barcode and piece-wise barcode counts, start time, damage split-up
 * and parent/child product links, and saves the entry. Each service call may return a new record,
 * which replaces the one held in the shared reference.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BarcodeQtyUpdate
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evict

import io.realm.Realm

import kotlin.jvm.internal.Ref

internal class ChangeDamageQuantityRealmLambda(
    private val sessionDataInput: SessionData,
    private val sessionData: Ref.ObjectRef<SessionData>,
    private val countingService: CountingService,
    private val qty: Double,
    private val op: String,
    private val eancode: String,
    private val barcode: String,
    private val uom: String,
) : (Realm) -> SessionData {
    override fun invoke(realm: Realm): SessionData {
        // The `!!` throws when no product matches the item code, before any transaction starts.
        val product = realm.where(Product::class.java).equalTo("itemCode", sessionDataInput.itemCode).findFirst()!!
        realm.executeTransaction {
            // luom is null when no unit has the given conversion type; it is still passed to
            // getToAdd.
            val luom = product.filterUoms.firstOrNull { it.conversionType == uom }
            val toAdd = countingService.getToAdd(luom, qty)
            // ADD adds toAdd and raises scannedQuantity by one, so damaged 5 with toAdd 12 becomes
            // 17; SUBTRACT subtracts toAdd and lowers scannedQuantity by one. Any other op sets
            // the value to toAdd and leaves scannedQuantity unchanged.
            sessionData.element.damagedQuantity = when(op) {
                Constants.ADD -> {
                    sessionData.element.scannedQuantity++
                    sessionData.element.damagedQuantity + toAdd
                }
                Constants.SUBTRACT -> {
                    sessionData.element.scannedQuantity--
                    sessionData.element.damagedQuantity - toAdd
                }
                else -> toAdd
            }

            // The flags mark the change as not expired and damaged; the same pair is passed to the
            // barcode and piece-wise updates.
            sessionData.element = countingService.getChangedEancodesQtySessionData(false, true, sessionData.element, eancode, toAdd, product, op)
            sessionData.element = countingService.getChangedBarcodesQtySessionData(
                BarcodeQtyUpdate(product, false, true, sessionData.element, barcode, toAdd, op, realm = realm)
            )
            sessionData.element = countingService.updateSessionPieceWiseBarcode(
                barcode, sessionData.element, op, realm, product, false, true
            )
            sessionData.element.startTime = countingService.updateSessionDataStartTime(sessionData.element)
            // This runs after the damaged quantity and barcode counts are updated, so the split-up
            // record gets the final value.
            countingService.createAndUpdateDamageExpiredBatchUOM(sessionData.element, sessionData.element.damagedQuantity, realm, product)
            countingService.updateOrResetParentChildProduct(product, barcode, eancode, realm, sessionData.element, op)
            realm.copyToRealmOrUpdate(sessionData.element)
        }
        return realm.evict(sessionData.element)
    }
}

/*
 * Sets out a scanning view model's contract. Inputs holds commands, and all of them return Unit.
 * Outputs holds RxJava Observables, and results come back only through them or through the
 * getAlreadyExistingQty callback. Compared with ICameraViewModel, it has no Errors interface and
 * no members for scan buttons, message colour, barcode stream or global camera reset. It adds
 * setDamageQuantity.
 */
package com.rennero.stockmanagement.scanning

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import rx.Observable

interface IScanningViewModel {
    interface Inputs {
        fun createSessionDataAllCombination(product: Product, locationId: Long, sessionId: Long, variantBatchUIds: List<String>)

        fun showBarcodeWiseCount(itemCode: Long, locationId: Long, isPieceWiseProduct: Boolean)

        fun getFilteredBatchUIdAndProduct()

        fun getProductByItemCode(itemCode: Long)

        fun getProductAndSessionData(itemCode: Long, sessionDataId: String)

        fun decrQuantity(sessionData: SessionData, quantity: Double, uom: String, barcode: String, eancode: String)

        fun setQuantity(sessionData: SessionData, quantity: Double, uom: String, barcode: String, eancode: String)

        /**
         * Takes the same parameter list as setQuantity, with uom as a String.
         */
        fun setDamageQuantity(sessionData: SessionData, quantity: Double, uom: String, barcode: String, eancode: String)

        fun decrQuantityForConversion(sessionData: SessionData,
                                      quantity: Double,
                                      uom: UOM,
                                      barcode: String,
                                      eancode: String,
                                      isConversionBarcodeScanned: Boolean)

        fun checkSessionDataCreatedInNormalFlow(locationId: Long)

        fun getUOMScannedQty(sessionData: SessionData, eancode: String, product: Product)

        /**
         * Gives its answer by calling updateExistingQty, not by emitting on an output.
         */
        fun getAlreadyExistingQty(batchUid: String, updateExistingQty: (existingQty: Double) -> Unit)

        /**
         * The flag here is named isConversionBarcodesScanned, plural. Callers that pass it by name
         * must use this spelling, which differs from the one in decrQuantityForConversion.
         */
        fun incrQuantityForConversion(
                sessionData: SessionData,
                quantity: Double,
                uom: UOM,
                barcode: String,
                eancode: String,
                isConversionBarcodesScanned: Boolean
        )

        fun resetQuantityForConversion(sessionData: SessionData, quantity: Double)

        fun updateGlobalProductQuantity(itemCode: Long, locationId: Long)

        fun deleteExistingNormalFlowSessionData(sessiondIds: List<String>)

        /**
         * Same shape as decrQuantity and setQuantity: String uom plus barcode and eancode.
         */
        fun incrQuantity(sessionData: SessionData, quantity: Double, uom: String, barcode: String, eancode: String)

        fun getAuditSessionBatchUIds(sessionId: Long, sessionType: String, itemCode: Long, locationId: Long)
    }

    interface Outputs {
        fun productDetail(): Observable<Product>

        fun productAndSessionData(): Observable<Pair<Product, SessionData>>

        fun filteredBatchUIdAndProductsList(): Observable<Pair<List<String>, List<Product>>>

        /**
         * Emits two Doubles as a Pair, read by position.
         */
        fun quantityUpdate(): Observable<Pair<Double, Double>>

        fun uomScannedQty(): Observable<String>

        fun sessionDataUpdated(): Observable<Unit>

        fun showBarcodeWiseCountDialog(): Observable<Boolean>

        fun getSessionDataCreatedInNormalFlow(): Observable<List<String>>

        fun getMatrixGeneratedSessionData(): Observable<Unit>

        /**
         * Each emission is a whole SessionData, not a Unit signal.
         */
        fun variantChange() : Observable<SessionData>
    }
}

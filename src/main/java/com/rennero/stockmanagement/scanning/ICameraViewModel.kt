/*
 * Sets out the camera view model's contract as nested interfaces. Inputs holds commands for
 * product lookups, quantity changes and scan-button events. Every Inputs method returns Unit, so a
 * result can reach the caller only in two ways: through an RxJava Observable from Outputs, or
 * through the callback that getAlreadyExistingQty takes. A caller issues inputs and subscribes to
 * outputs on its own terms. The interface does not state which output answers which input.
 */
package com.rennero.stockmanagement.scanning

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import rx.Observable

interface ICameraViewModel {

    /**
     * Has no members, so an implementation owes nothing for it.
     */
    interface Errors

    interface Inputs {
        fun createSessionDataAllCombination(product: Product, locationId: Long, sessionId: Long, variantBatchUIds: List<String>)

        fun showBarcodeWiseCount(itemCode: Long, locationId: Long, isPieceWiseProduct: Boolean)

        /**
         * Paired by name with onScanButtonHold below, and the output scanButtonHeld shares the
         * name. Neither input takes arguments.
         */
        fun onScanButtonRelease()

        fun getFilteredBatchUIdAndProduct()

        fun getProductByItemCode(itemCode: Long)

        fun getProductAndSessionData(itemCode: Long, sessionDataId: String)

        /**
         * Here uom is a plain String. The ForConversion variants take a UOM object and a flag that
         * says whether a conversion barcode was scanned.
         */
        fun decrQuantity(sessionData: SessionData, quantity: Double, uom: String, barcode: String, eancode: String)

        fun setQuantity(sessionData: SessionData, quantity: Double, uom: String, barcode: String, eancode: String)

        fun incrQuantity(sessionData: SessionData, quantity: Double, uom: String
                         , barcode: String, eancode: String)

        fun decrQuantityForConversion(sessionData: SessionData,
                                      quantity: Double,
                                      uom: UOM,
                                      barcode: String,
                                      eancode: String,
                                      isConversionBarcodeScanned: Boolean)

        fun checkSessionDataCreatedInNormalFlow(locationId: Long)

        fun getUOMScannedQty(sessionData: SessionData, eancode: String, product: Product)

        /**
         * The only input that gives data back directly, by calling updateExistingQty with a
         * Double, and not through an Outputs stream.
         */
        fun getAlreadyExistingQty(batchUid: String, updateExistingQty: (existingQty: Double) -> Unit)

        fun incrQuantityForConversion(sessionData: SessionData,
                                      quantity: Double,
                                      uom: UOM,
                                      barcode: String,
                                      eancode: String,
                                      isConversionBarcodeScanned: Boolean)

        fun resetQuantityForConversion(sessionData: SessionData, quantity: Double)

        fun updateGlobalProductQuantity(itemCode: Long, locationId: Long)

        fun resetQuantityGlobalCamera(itemCode: Long, product: Product, locationId: Long)

        /**
         * The ids are Strings, the same element type that getSessionDataCreatedInNormalFlow emits,
         * so that output's list can be passed straight in.
         */
        fun deleteExistingNormalFlowSessionData(sessiondIds: List<String>)

        fun onScanButtonHold()

        fun resetMessageColorAfterSeconds(seconds: Int)

        fun getAuditSessionBatchUIds(sessionId: Long, sessionType: String, itemCode: Long, locationId: Long)
    }

    interface Outputs {
        fun productDetail(): Observable<Product>

        /**
         * Sends the product and its session data as one Pair, so a subscriber gets both in a
         * single event.
         */
        fun productAndSessionData(): Observable<Pair<Product, SessionData>>

        fun filteredBatchUIdAndProductsList(): Observable<Pair<List<String>, List<Product>>>

        /**
         * Each emission carries two Doubles, read by position as first and second.
         */
        fun quantityUpdate(): Observable<Pair<Double, Double>>

        fun uomScannedQty(): Observable<String>

        fun sessionDataUpdated(): Observable<Unit>

        fun showBarcodeWiseCountDialog(): Observable<Boolean>

        fun messageColorReset(): Observable<Unit>

        fun getSessionDataCreatedInNormalFlow(): Observable<List<String>>

        /**
         * Unit payload: subscribers learn only that the event happened, with no data.
         */
        fun getMatrixGeneratedSessionData(): Observable<Unit>

        fun variantChange() : Observable<SessionData>

        fun barCodeStream() : Observable<String>

        /**
         * Unit payload. This is the output counterpart, by name, of onScanButtonHold.
         */
        fun scanButtonHeld() : Observable<Unit>
    }

}

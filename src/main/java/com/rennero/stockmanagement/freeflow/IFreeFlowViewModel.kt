/*
 * Declares the free-flow scanning contract in three groups: inputs the screen calls, an output
 * stream of day-wise count results, and a stream of product-not-found errors. Several inputs
 * return their results through callback parameters instead of streams.
 */
package com.rennero.stockmanagement.freeflow

import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Product

import rx.Observable
import rx.subjects.PublishSubject

interface IFreeFlowViewModel {
    interface Inputs {
        fun pauseBarcodeScanning()
        fun resumeBarcodeScanning()
        fun getPendingProductCount(pendingCount: (Int) -> Unit)
        fun getPendingAuditSessions(locationName: String, auditSessions: (List<AuditSessionLocation>) -> Unit)
        fun daywiseCountCheck(product: Product, variantBatchUIds: List<String>)
        fun deleteStockTakeLocationAuditSession(locationId: Long, stockTakeLocation: String)
        fun getAllRacks(rackDetails: (List<String>) -> Unit)
        fun addNewRack(rackName: String)

    }

    interface Outputs {
        /**
         * Typed as a PublishSubject, so a subscriber only receives results emitted after it
         * subscribes.
         */
        fun daywiseCountResponse(): PublishSubject<Triple<Product, String, List<String>>>
    }

    interface Errors {
        fun productNotFound(): Observable<String>
    }
}

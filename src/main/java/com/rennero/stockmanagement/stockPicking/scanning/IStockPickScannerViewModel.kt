/*
 * Declares the scanner contract: barcode and quantity-change inputs, with item lookup and updated
 * allocation outputs. itemDetails exposes the subject itself.
 */
package com.rennero.stockmanagement.stockPicking.scanning

import com.rennero.stockmanagement.model.StockPickAllocationDetails

import rx.Observable
import rx.subjects.PublishSubject

interface IStockPickScannerViewModel {
    interface Inputs {
        fun scannedBarcode(barcode: String, id: String)

        fun updateQuantity(outletDetails: StockPickAllocationDetails, increment: Boolean)
    }

    interface Outputs {

        fun scannedQuantity(): Observable<StockPickAllocationDetails>

        fun itemDetails(): PublishSubject<Boolean>
    }
}

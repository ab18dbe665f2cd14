/*
 * Declares the camera scanning view model contract. Inputs are the screen's calls for button hold
 * and release, scanned barcodes, quantity changes, product lookups and delayed color resets.
 * Outputs are the Rx streams that return each result.
 */
package com.rennero.stockmanagement.stockPicking.scanning

import android.os.Bundle

import com.rennero.stockmanagement.model.StockPickAllocationDetails

import rx.Observable

interface IStockPickCameraViewModel {
    interface Inputs {
        fun onScanButtonHold()

        fun onScanButtonRelease()

        fun scannedBarcode(barcode: String, id: String)

        fun updateQuantity(outletDetail: StockPickAllocationDetails, increment: Boolean)

        fun getProductDetails(id: String)

        fun resetMessageColorAfterSeconds(seconds: Int)
    }

    interface Outputs {

        fun barCodeStream(): Observable<String>

        fun scannedQuantity(): Observable<StockPickAllocationDetails>

        fun productDetails(): Observable<Bundle>

        fun itemDetails(): Observable<Boolean>

        fun messageColorReset(): Observable<Unit>
    }
}

/*
 * Declares the contract for the sales-order scanning screen's view model, split into Inputs that
 * the screen calls and Outputs that it subscribes to as RxJava 1 Observables. Every input returns
 * Unit, so the screen receives results only through the Output streams or through the callback it
 * passes to updateQuantity.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.SalesOrderItem

import rx.Observable

interface ISalesOrderScanningViewModel {
    interface Inputs {
        fun onScanButtonHold()
        fun onScanButtonRelease()
        fun findBarcode(barcode: String, pickSlipNumber: Long, showExpiryDateSuggestion: Boolean)
        fun getStockPickHeaderDetails(pickSlipNumber: Long, status: String)
        fun undoScannedQty(barcode: String, item: SalesOrderItem, incDec : Boolean)
        fun undoScannedManualPickSlipQty(barcode: String, item: ManualPickSlipItem, customerItemDetail: ManualPickCustomerItemDetail)
        /**
         * Unlike the other inputs, this one takes a callback that receives a SalesOrderItem, so it
         * can hand an item back directly instead of through an Output stream.
         */
        fun updateQuantity(salesOrderItemId: String, quantity: Double, lastScannedBarcode : String, updateLayout: (SalesOrderItem) -> Unit)
        fun resetPickSlipItem(itemId: String)
    }

    interface Outputs {
        fun barCodeStream(): Observable<String>
        /**
         * Each header and item stream pairs its model with a String, and the manual pick-slip item
         * stream below puts that String first in a Triple, ahead of the item and its customer
         * detail.
         */
        fun salesOrderHeaderDetails() : Observable<Pair<SalesOrderHeader, String>>
        fun getSalesOrderItemDetails(): Observable<Pair<SalesOrderItem, String>>
        fun getManualPickSlipHeaderDetails(): Observable<Pair<ManualPickSlipHeader, String>>
        fun getManualPickSlipItemDetails(): Observable<Triple<String, ManualPickSlipItem, ManualPickCustomerItemDetail>>

    }
}

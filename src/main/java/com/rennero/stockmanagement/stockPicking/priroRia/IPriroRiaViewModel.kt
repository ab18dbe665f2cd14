/*
 * Declares the contract for the stock-pick allocation view model. The view calls Inputs to look up
 * an item by barcode, start picking an item and check whether an allocation is finished, then
 * reads the results from the matching Outputs streams.
 */
package com.rennero.stockmanagement.stockPicking.priroRia

import android.os.Bundle

import com.rennero.stockmanagement.model.StockPickAllocationItems

import rx.Observable
import rx.subjects.PublishSubject

interface IPriroRiaViewModel {

    interface Inputs {
        fun findItemByBarcode(barcode: String, allocationId: Long)
        fun startStockPickForProduct(itemId: String)
        fun checkAllItemsCompleted(allocationId: Long)
    }

    interface Outputs {
        fun barCodeStream(): Observable<String>
        fun itemDetails(): PublishSubject<StockPickAllocationItems>
        fun startStockPickCountingFragment(): PublishSubject<Bundle>
        fun itemsCompleted(): Observable<Boolean>
    }
}

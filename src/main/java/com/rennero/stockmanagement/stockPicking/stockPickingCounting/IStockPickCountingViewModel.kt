/*
 * Declares the contract a stock-pick counting view model exposes: an input taking a scanned
 * quantity with its pick line, outputs for completion and stock totals, and string error messages.
 */
package com.rennero.stockmanagement.stockPicking.stockPickingCounting

import com.rennero.stockmanagement.model.StockPick
import com.rennero.stockmanagement.model.StockPickDetails
import rx.Observable

interface IStockPickCountingViewModel {
    interface Outputs {
        fun productComplete(): Observable<StockPick>
        fun totalStockValue(): Observable<Unit>
    }

    interface Errors {
        fun appError(): Observable<String>
    }

    interface Inputs {
        fun setQuantity(
            scannedQuantity: Double,
            scannedProduct: StockPickDetails
        )
    }

}

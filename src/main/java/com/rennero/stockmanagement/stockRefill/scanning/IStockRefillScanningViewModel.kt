/*
 * Declares the contract of a scanning view model, split into Inputs, which the screen calls with
 * barcodes, session ids and refill status strings, and Outputs, RxJava observables the screen
 * subscribes to for barcodes, task lists and single products, each paired with a status string.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import kotlin.Pair
import rx.Observable

interface IStockRefillScanningViewModel {
    interface Inputs {
        fun findBarcode(barcode: String, stockRefillTasks: List<StockRefillTasks>, refillStatus: String)

        fun getRefillProductTask(refillSessionId: LongArray, refillStatus: String, status: String)

        fun undoScannedQty(barcode: String, item: RefillProduct, incDec: Boolean, refillStatus: String)

        fun onScanButtonHold()
        fun onScanButtonRelease()

        fun resetRefillProduct(item: RefillProduct, refillStatus: String)
    }

    interface Outputs {
        fun barCodeStream(): Observable<String>
        fun stockRefillTaskDetails(): Observable<Pair<List<StockRefillTasks>, String>>
        fun getRefillProductDetails(): Observable<Pair<RefillProduct, String>>
    }
}

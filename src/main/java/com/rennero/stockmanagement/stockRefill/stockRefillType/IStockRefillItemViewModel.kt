/*
 * Contract for the refill-item view model, split into Inputs the screen calls and Outputs it
 * observes. Inputs pass tasks, product quantities and scanned barcodes in; the one Output signals
 * when to open the landing fragment.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType

import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import com.rennero.stockmanagement.stockRefill.StockRefillTasks

import java.util.ArrayList

import rx.Observable

interface IStockRefillItemViewModel {

    interface Inputs {
        fun updatePickedTasks(stockRefillTasks: StockRefillTasks)

        fun updateQuantity(refillProducts: RefillProduct)

        fun deleteZeroQtyScannedBarcodes(ids: List<String>)

        /**
         * The updated barcode list comes back through the callback rather than a return value.
         */
        fun updatePickedQtyAgainstBarcodeAndGetBarcodeList(
            scannedBarcodeList: ArrayList<StockRefillItemScannedBarcode>,
            refillProducts: RefillProduct,
            refillStatus: String,
            scannedBarcdeList:
            (List<StockRefillItemScannedBarcode>) -> Unit
        )
    }

    interface Outputs {
        fun openLandingFragment(): Observable<Unit>
    }
}

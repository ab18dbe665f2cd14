/*
 * Declares the counting screen's view-model contract: Inputs load a refill product by id and save
 * an edited one, answering through callbacks, while Outputs declares nothing.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillCounting

import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillTasks

interface IStockRefillCountingViewModel {
    interface Inputs {
        fun getRefillProduct(id : String, refillProduct: (RefillProduct) -> Unit)
        fun updateRefillProduct(refillProduct: RefillProduct, refillTasks: StockRefillTasks, moveBackToItemListScreen : (Unit) -> Unit)
    }
    interface Outputs
}

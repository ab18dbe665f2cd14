/*
 * Connects the counting screen to StockRefillCountingService: each input subscribes to a service
 * Observable, moves delivery to the Android main thread and passes the result to the caller's
 * callback. The two quantity helpers choose which product fields to show, depending on whether the
 * task status counts as refilling.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillCounting

import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.util.StockRefillUtils
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

class StockRefillCountingViewModel @Inject constructor(
        private val countingService: StockRefillCountingService) : BaseViewModel(),
        IStockRefillCountingViewModel.Inputs, IStockRefillCountingViewModel.Outputs {

    val inputs: IStockRefillCountingViewModel.Inputs = this
    val outputs: IStockRefillCountingViewModel.Outputs = this

    override fun getRefillProduct(id: String, refillProduct: (RefillProduct) -> Unit) {
        countingService.getStockRefillProduct(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { product -> refillProduct(product) }
    }

    /**
     * The callback runs only on success; a failed save is just printed, so the screen does not
     * move back.
     */
    override fun updateRefillProduct(refillProduct: RefillProduct, refillTasks: StockRefillTasks, moveBackToItemListScreen: (Unit) -> Unit) {
        countingService.updateStockRefillProduct(refillProduct, refillTasks)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ moveBackToItemListScreen(Unit) }, { error -> error.printStackTrace() })
    }

    /**
     * Example: pickQuantity 10, pickedQuantity 8 and refilledQuantity 5 give required 8 and picked
     * 5 while refilling, and required 10 and picked 8 otherwise.
     */
    fun getRequiredQty(refillProduct: RefillProduct, refillTasks: StockRefillTasks): Double {
        return if(StockRefillUtils.isRefilling(refillTasks.status)) refillProduct.pickedQuantity else refillProduct.pickQuantity
    }

    fun getPickedQty(refillProduct: RefillProduct, refillTasks: StockRefillTasks): Double {
        return if(StockRefillUtils.isRefilling(refillTasks.status)) refillProduct.refilledQuantity else refillProduct.pickedQuantity
    }


}

/*
 * Backs the refill-item screen by forwarding each input to the home or scanning service and
 * subscribing to the result. Completing a task emits on the subject behind the landing-fragment
 * output and then calls sendPickedTasks. Manual barcode quantity edits return the updated list
 * through a callback on the main thread.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType

import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillScanningService

import java.util.ArrayList

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

open class StockRefillItemViewModel @Inject constructor(val stockRefillHomeService:
    StockRefillHomeService, val stockRefillScanningService: StockRefillScanningService) :
    BaseViewModel(),
    IStockRefillItemViewModel.Inputs,
    IStockRefillItemViewModel.Outputs {

    /**
     * Both properties point at this object, so callers can reach inputs and outputs separately
     * through one instance.
     */
    open val inputs: IStockRefillItemViewModel.Inputs = this
    open val outputs: IStockRefillItemViewModel.Outputs = this


    private val setQuantity = PublishSubject.create<RefillProduct>()

    private val openLandingFragment = PublishSubject.create<Unit>()

    override fun updatePickedTasks(stockRefillTasks: StockRefillTasks) {
        // For each completion emitted, observers get the landing signal before sendPickedTasks is
        // called.
        stockRefillHomeService.taskCompleted(stockRefillTasks).subscribe {
            openLandingFragment.onNext(Unit)
            stockRefillHomeService.sendPickedTasks()
        }
    }

    override fun updateQuantity(refillProducts: RefillProduct) {
        stockRefillHomeService.setQuantity(refillProducts).subscribe {
            setQuantity.onNext(it)
        }
    }

    override fun deleteZeroQtyScannedBarcodes(ids: List<String>) {
        // The ids are converted to an array because that is the form the service call takes.
        stockRefillHomeService.deleteBarcodeDetails(ids.toTypedArray())
     }

    override fun updatePickedQtyAgainstBarcodeAndGetBarcodeList(
        scannedBarcodeList: ArrayList<StockRefillItemScannedBarcode>,
        refillProducts: RefillProduct,
        refillStatus : String,
        scannedBarcdeList: (List<StockRefillItemScannedBarcode>) -> Unit
    ) {
        // Results move to the main thread so the callback can touch views, and it runs once for
        // each emitted list.
        stockRefillScanningService.updateManualEditBarcodeQty(
            scannedBarcodeList,
            refillStatus,
            refillProducts
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                scannedBarcdeList(data)
            }
    }

    override fun openLandingFragment(): Observable<Unit> = openLandingFragment
}

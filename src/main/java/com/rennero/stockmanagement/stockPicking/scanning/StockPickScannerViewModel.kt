/*
 * Handles barcode lookups and quantity changes without camera control. Lookup results go to
 * itemDetails. Quantity changes update the outlet and the total picked, then go to
 * scannedQuantity.
 */
package com.rennero.stockmanagement.stockPicking.scanning

import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class StockPickScannerViewModel @Inject constructor(private val stockPickDataService: StockPickDataService)
    : BaseViewModel(), IStockPickScannerViewModel.Inputs, IStockPickScannerViewModel.Outputs {

    val inputs: IStockPickScannerViewModel.Inputs = this
    val outputs: IStockPickScannerViewModel.Outputs = this

    private val itemDetails = PublishSubject.create<Boolean>()
    private val updatedQuantity = PublishSubject.create<StockPickAllocationDetails>()


    override fun scannedBarcode(barcode: String, id: String) {
        // A lookup error is published as false rather than ending itemDetails.
        stockPickDataService.getItemDetails(barcode, id).subscribe({ itemDetails.onNext(it) }, { itemDetails.onNext(false) })
    }

    override fun itemDetails(): PublishSubject<Boolean> = itemDetails

    override fun updateQuantity(outletDetail: StockPickAllocationDetails, increment: Boolean) {
        // The new count is computed from pickedQuantity and increment, then flatMap waits for the
        // outlet write. The map step updates the total picked before the details are published,
        // and errors are ignored.
        stockPickDataService.getPickedQuantity(outletDetail.pickedQuantity, increment)
                .observeOn(Schedulers.computation())
                .flatMap { stockPickDataService.updateOutletQuantity(outletDetail, it.toString()) }
                .map {
                    stockPickDataService.updateTotalPicked(outletDetail)
                    it }
                .subscribe({ updatedQuantity.onNext(it) }, { })
    }

    override fun scannedQuantity(): Observable<StockPickAllocationDetails> = updatedQuantity
}

/*
 * Forwards pick-slip and sales-order counting actions from the screen to the manual pick slip and
 * sales order scanning services. Results come back through caller-supplied callbacks rather than
 * observable outputs. The object exposes itself as both its Inputs and Outputs interfaces. The
 * item reset and barcode quantity edit switch to the Android main thread before invoking their
 * callback. The header update only logs when it succeeds.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting

import android.annotation.SuppressLint
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipScanningService
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipService
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderScanningService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SalesOrderCountingViewModel @Inject constructor(
    val salesOrderService: SalesOrderService,
    val manualPickSlipService: ManualPickSlipService,
    private val salesOrderScanningService: SalesOrderScanningService,
    private val manualPickSlipScanningService: ManualPickSlipScanningService
) : BaseViewModel(), ISalesOrderCountingViewModel.Inputs, ISalesOrderCountingViewModel.Outputs {
    /**
     * Both views point to this same instance, so callers get a narrowed interface onto one shared
     * object.
     */
    val inputs: ISalesOrderCountingViewModel.Inputs = this
    val outputs: ISalesOrderCountingViewModel.Outputs = this

    override fun updateManualPickSlip(manualPickSlipHeader: ManualPickSlipHeader) {
        // Only the success emission is used, and only to log; nothing is handed back to the
        // caller, and no scheduler is set, so the log runs on whatever thread the service emits
        // on.
        manualPickSlipService.updateManualPickSlipHeader(manualPickSlipHeader).subscribe { Utils.logMessage("Manual PickSlip", "Header Updated", Constants.DEBUG_MODE) }
    }

    /**
     * The returned Subscription is discarded, which is why the CheckResult lint warning is
     * suppressed here and below.
     */
    @SuppressLint("CheckResult")
    override fun resetManualPickSlipItem(
        itemId: String, updatedItemDetails: (item: ManualPickSlipItem) -> Unit
    ) {
        // resetItem emits a pair; only its first element, the reset item, reaches the callback, on
        // the main thread.
        manualPickSlipScanningService.resetItem(itemId).observeOn(AndroidSchedulers.mainThread())
            .subscribe { pair -> updatedItemDetails(pair.first) }
    }

    @SuppressLint("CheckResult")
    override fun updatePickedQtyAgainstBarcodeAndGetBarcodeList(
        scannedBarcodeList: ArrayList<StockPickItemScannedBarcode>,
        salesOrderItem: SalesOrderItem,
        soItem: (item: SalesOrderItem) -> Unit
    ) {
        // Each updated SalesOrderItem emitted by the service is delivered to soItem on the main
        // thread.
        salesOrderScanningService.updateManualEditBarcodeQty(scannedBarcodeList, salesOrderItem)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { item -> soItem(item) }
    }
}

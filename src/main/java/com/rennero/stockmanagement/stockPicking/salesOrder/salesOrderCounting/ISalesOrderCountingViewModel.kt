/*
 * Declares the sales order counting view model contract: Inputs the screen calls, and an empty
 * Outputs. Inputs update a manual pick slip, reset an item by id and return it through a callback,
 * and apply scanned barcodes to a sales order item.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting

import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.ManualPickSlipItem
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode

interface ISalesOrderCountingViewModel {

    interface Inputs {

        fun updateManualPickSlip(manualPickSlipHeader: ManualPickSlipHeader)

        /**
         * The reset item is handed back through the callback, not as a return value.
         */
        fun resetManualPickSlipItem(itemId: String, updatedItemDetails: (ManualPickSlipItem) -> Unit)

        fun updatePickedQtyAgainstBarcodeAndGetBarcodeList(
            scannedBarcodeList: ArrayList<StockPickItemScannedBarcode>,
            salesOrderItem: SalesOrderItem,
            scannedBarcdeList: (SalesOrderItem) -> Unit
        )
    }

    interface Outputs

}

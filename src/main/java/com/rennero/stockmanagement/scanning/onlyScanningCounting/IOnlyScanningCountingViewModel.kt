/*
 * Declares the callback-based contract for the counting screen's view model. Each input starts one
 * request and reports its result by invoking the passed function instead of returning a value.
 * Outputs is empty, so callers work only through Inputs.
 */
package com.rennero.stockmanagement.scanning.onlyScanningCounting

import com.rennero.stockmanagement.model.ItemDetail
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.Variant

interface IOnlyScanningCountingViewModel {

    interface Inputs{
        fun getOnlyScanPiecewiseTotal(itemCode: Long, updateTotalQty: (Double,Double) -> Unit)
        fun decOnlyScan(scannedBarcode: ScannedBarcode, updateTotalQty: (ScannedBarcode,Double,Double) -> Unit)
        fun generateSessionData(landingFragment: () -> Unit)
        fun getLastScannedItem(updateLayout: (ScannedBarcode, Double) -> Unit)
        fun updateOnlyScan(scannedBarcode: ScannedBarcode, updateLayout: (ScannedBarcode,Double) -> Unit)
        /**
         * conversionType may be null, while isConversionBarcodeScanned is always supplied; the
         * result arrives as a barcode plus two Doubles.
         */
        fun updateProductQty(variant: Variant, scannedEancode: String, product: Product, conversionType: String?, isConversionBarcodeScanned: Boolean, updateLayout: (ScannedBarcode,Double,Double) -> Unit)
        fun getAuditItems(locationId: Long, auditItems: (List<ItemDetail>)->Unit)
    }

    interface Outputs {
    }

}

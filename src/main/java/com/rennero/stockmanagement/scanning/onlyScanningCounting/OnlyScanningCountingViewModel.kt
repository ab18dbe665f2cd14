/*
 * Adapts OnlyScanningService's reactive results to plain callbacks for the counting screen. Each
 * method makes one service call and subscribes to its result. It then unpacks a Pair or Triple
 * into the callback's arguments. Every method except updateProductQty moves delivery to the
 * Android main thread first. The class keeps no state of its own, so it needs no particular call
 * order.
 */
package com.rennero.stockmanagement.scanning.onlyScanningCounting

import com.rennero.stockmanagement.model.ItemDetail
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.scanning.onlyScanningHome.OnlyScanningService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

class OnlyScanningCountingViewModel @Inject constructor(private val onlyScanningService: OnlyScanningService) : IOnlyScanningCountingViewModel.Inputs, IOnlyScanningCountingViewModel.Outputs {

    /**
     * Both properties return this same instance, typed to the narrower interfaces.
     */
    val inputs: IOnlyScanningCountingViewModel.Inputs = this
    val outputs: IOnlyScanningCountingViewModel.Outputs = this

    override fun getOnlyScanPiecewiseTotal(itemCode: Long, updateTotalQty: (Double,Double) -> Unit) {
        onlyScanningService.getTotalCount(itemCode).observeOn(AndroidSchedulers.mainThread()).subscribe {
            updateTotalQty(it.first,it.second)
        }
    }

    override fun decOnlyScan(scannedBarcode: ScannedBarcode, updateTotalQty: (ScannedBarcode,Double, Double) -> Unit) {
        // The callback receives the barcode emitted by the service, not the argument passed in.
        onlyScanningService.decQty(scannedBarcode).observeOn(AndroidSchedulers.mainThread()).subscribe {
            updateTotalQty(it.first, it.second, it.third)
        }
    }

    override fun generateSessionData(landingFragment: () -> Unit) {
        // The emitted value is ignored, and landingFragment runs only on an emission, so
        // completing without a value never calls it.
        onlyScanningService.generateSessionData().observeOn(AndroidSchedulers.mainThread()).subscribe {
         landingFragment ()
        }

    }

    override fun getLastScannedItem(updateLayout: (ScannedBarcode, Double) -> Unit) {
        onlyScanningService.getLastScannedItem().observeOn(AndroidSchedulers.mainThread()).subscribe {
          updateLayout(it.first, it.second)
        }
    }

    override fun updateOnlyScan(scannedBarcode: ScannedBarcode, updateLayout: (ScannedBarcode, Double) -> Unit) {
        onlyScanningService.updateQty(scannedBarcode).observeOn(AndroidSchedulers.mainThread()).subscribe {
            updateLayout(it.first,it.second)
        }
    }

    override fun updateProductQty(variant: Variant, scannedEancode: String, product: Product, conversionType: String?, isConversionBarcodeScanned: Boolean, updateLayout: (ScannedBarcode, Double, Double) -> Unit) {
        // With no observeOn here, updateLayout and the log run on whichever thread the service's
        // observable emits on.
        onlyScanningService.updateProductQty(variant, scannedEancode, product, conversionType, isConversionBarcodeScanned).subscribe {
            updateLayout(it.first, it.second, it.third)
            Utils.logMessage("update", "Qty get updated successfully", Constants.DEBUG_MODE)
        }
    }

    override fun getAuditItems(locationId: Long, auditItems: (List<ItemDetail>) -> Unit) {
         // The list is forwarded as emitted, and an empty list still triggers auditItems.
         onlyScanningService.getAuditItems(locationId).observeOn(AndroidSchedulers.mainThread()).subscribe {
             auditItems(it)
         }
    }

}

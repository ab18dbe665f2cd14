/*
 * Declares the GRN camera view model's contract as three nested interfaces: Inputs holds the
 * commands callers send in, Outputs holds the rx.Observable streams they subscribe to, and Errors
 * declares nothing. Every Inputs method returns Unit, so its results leave either through an
 * Outputs stream or through a callback parameter such as isDuplicate, updateBatch, packingType or
 * resetLayout. Several streams bundle values in kotlin Pair or Triple, so subscribers unpack them
 * by position. The interface fixes no order of calls; any such order lives in the implementing
 * class.
 */
package com.rennero.stockmanagement.grn.scanning

import android.os.Bundle

import com.rennero.stockmanagement.grn.dataservice.GRNScanningData
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Constants

import java.util.ArrayList

import kotlin.Pair
import kotlin.Triple

import rx.Observable

/**
 * Inputs, outputs and errors of the GRN camera view model.
 */
interface IGRNCameraViewModel {

    /**
     * Commands into the view model; matrixDetails is the only nullable parameter, so Kotlin
     * callers cannot pass null for any other argument here.
     */
    interface Inputs {
        fun addItem(id: String, name: String, quantity: Int)
        /**
         * The duplicate check answers through isDuplicate rather than a return value, so the
         * answer may arrive after this call returns.
         */
        fun checkDuplicateBarcodes(itemCodeGRNIDSerialNo: String, isDuplicate: (Boolean) -> Unit)
        fun createBatch(itemDetails: InwardDetails, itemMaster: GRNItemMaster)
        fun createBatchDetails(grnId: String, itemMaster: GRNItemMaster, barcode: String,
                               matrixDetails: GRNMatrixDetails?,  updateBatch: (List<InwardDetails>) -> Unit)
        fun findBarcode(barcodeText: String, product: GRNItemMaster, inwardDetails: InwardDetails, updateManualStock: String)
        fun switchTabCameraHomeAdapter(state: String)
        /**
         * screenType defaults to Constants.GRN; in Kotlin an override inherits this default and
         * may not declare its own, so implementations cannot change it.
         */
        fun getMatrixDetails(grnId: String, itemMaster: GRNItemMaster,
                             barcode: String, barcodeType: String, isCameraView: Boolean, screenType: String = Constants.GRN)
        fun getPackingTypes(itemCode: Long, packingType: (List<UOM>) -> Unit)
        fun getRemarksOfExistingBatch(oseDetailId: String)
        fun updateBagWeightDetails(bagWeightDetail: GRNBagWeightDetails, itemBatchDetails: InwardDetails, rejectedCount: Double)
        fun undoDeleteSerialBarcode(grnId: String, scanningData: GRNScanningData, serialBarcodes: SerialBarcodes, screenType: String)
        fun updateScannedSerialBarcodes(serialBarcodes: SerialBarcodes, grnId: String, grnScanningData: GRNScanningData, screenType: String)
        fun scannedBarcode(barcode: String, grnId: String)
        /**
         * Callbacks typed (Unit) -> Unit, here and in updatePoItemStatus, are invoked with the
         * Unit value, e.g. updatedEvent(Unit); a caller's lambda can simply ignore its argument.
         */
        fun updateOSEDetails(details: InwardDetails, updatedEvent: (Unit) -> Unit)
        fun updatePoItemStatus(itemDetails: InwardDetails, startHomeFragment: (Unit) -> Unit)
        fun resetCount(inwardDetails: InwardDetails)
        fun onScanButtonHold()
        fun onScanButtonRelease()
        fun resetMessageColorAfterSeconds(seconds: Int)
        fun writeGRNDetails(grnId: String, scanningData: GRNScanningData)
        fun writeManualInwardDetail(itemMaster: GRNItemMaster, inwardDetails: InwardDetails, screenType: String, addBatch: Boolean, newBatch: Boolean)
        fun deleteBagDetail(deletedRowIds: ArrayList<String>)
        fun deleteScannedEancode(scannedEancode: List<OSEScannedEancode>)
        fun sendSerialBarcodes(serialBarcodes: ArrayList<SerialBarcodes>)
        fun sendAndValidateBarcodes(grnId: String, itemCode: Long, batchDetailId: String, screenType: String)
        /**
         * batchParamId defaults to Constants.DEFAULT_BATCH_PARAM_ID, a default every
         * implementation inherits and cannot redeclare.
         */
        fun itemFinder(item: GRNItemMaster, barcode: String, batchParamId: String = Constants.DEFAULT_BATCH_PARAM_ID)
        fun serialItemClicked(serialItem: GRNItemMaster)
        fun openSerialBarcodeDialog(isFree: Boolean)
        fun refreshSerialBarcodeView()
        fun cameraScreenBackPress()
        fun performActionManualEntry(focusString: String)
        fun undoScannedQty(inwardDetails: InwardDetails, barcode: String, conversionType: String)
        fun updateDetailsData(details: InwardDetails, isQtyChange: Boolean)
        /**
         * Overloaded with the next method: this one takes a single OSEScannedEancode, the other a
         * List of them, and the argument's type picks which runs.
         */
        fun updateQtyAgainstEancode(selectedEancode : OSEScannedEancode, inwardDetails: InwardDetails)
        fun updateQtyAgainstEancode(eancodeList : List<OSEScannedEancode>, details: InwardDetails)
        fun mapNewEancode(inwardDetails: InwardDetails, scannedBarcode: String, updateManualStock: Boolean)
        fun updateBatchUOMAndStock(selectedUom: UOM, selectedBatchInwardDetails: InwardDetails, scannedBarcode: String)
        /**
         * The result reaches productAndoseDetailsList as one Triple: first the item master, then
         * its inward detail list, then the inward header.
         */
        fun getInwardProductDetails(itemCode: Long, batchParamId: String, detailId: String, headerId: String,screenType: String,
                             productAndoseDetailsList: (Triple<GRNItemMaster, List<InwardDetails>, InwardHeader>) -> Unit)
        fun resetAllDetails(grnId: String, resetLayout: () -> Unit)
        fun getLastScannedSerialItemDetails(headerId: String, scannedGRNItemMaster: GRNItemMaster, reset: Boolean, screenType: String )
        fun getHeaderDetails(headerId: String, screenType: String)
        fun resetCurrentBatchDetails(inwardDetails: InwardDetails, screenType: String, resetLayout: () -> Unit)
        fun getSerialItemProductList()
    }

    /**
     * Each stream is an RxJava 1 Observable; barcodeScanResult, for example, emits a Pair whose
     * first is a String and whose second is an InwardDetails.
     */
    interface Outputs {
        fun getCameraHomeTabAdapter(): Observable<String>
        fun getManualEntryAction(): Observable<String>
        fun getBatchDetails(): Observable<Pair<InwardDetails, GRNItemMaster>>
        fun matrixScreen(): Observable<Pair<Bundle, String>>
        fun serialItemValidatedResponse(): Observable<InwardDetails>
        fun existingBatchRemarks(): Observable<String>
        fun barCodeStream(): Observable<String>
        fun getSerialProductSelected(): Observable<GRNItemMaster>
        fun serialProductList(): Observable<List<GRNItemMaster>>
        fun manualScreenOpenSerialBarcodeDialog(): Observable<Boolean>
        fun cameraScreenRefreshSerialBarcodeView(): Observable<Unit>
        fun scannedBarcodeForManualScreen(): Observable<ArrayList<SerialBarcodes>>
        fun updatedBatchDetails(): Observable<InwardDetails>
        fun updatedRejectedQtyDetails(): Observable<InwardDetails>
        fun barcodeScanResult(): Observable<Pair<String, InwardDetails>>
        fun backPressClicked(): Observable<Unit>
        fun notifyPoQuantityGreater(): Observable<InwardDetails>
        fun notifyPoScannedQuantityGreater(): Observable<GRNScanningData>
        fun batchAlreadyExists(): Observable<Boolean>
        fun itemDetails(): Observable<Triple<GRNItemMaster, String, String>>
        fun barcodeNotFoundResult(): Observable<String>
        fun multipleMatchBarcode(): Observable<Triple<String, List<GRNItemMaster>, Boolean>>
        fun scanButtonHeld(): Observable<Unit>
        fun messageColorReset(): Observable<Unit>
        fun updatedOSEDetail(): Observable<Pair<InwardDetails, String>>
        fun totalStockValue(): Observable<Unit>
        fun completeCounting(): Observable<Triple<InwardDetails, GRNItemMaster, Boolean>>
        fun grnHeaderDetail(): Observable<InwardHeader>
    }

    /**
     * Declares no members, so implementing it requires nothing.
     */
    interface Errors {

    }
}

/*
 * Backs an inward stock header screen. Each input method starts a call on one of the three
 * services, subscribes to it, and pushes the result into a subject. The matching output method
 * returns that subject. The subjects are PublishSubjects, so they replay nothing: an observer must
 * subscribe to an output before triggering its input, or the result is lost. Scanned barcodes take
 * a separate path, through barcodeStream and then the pause and debounce operators in
 * barCodeStream. The purchase-order and cart flows check the cart first, then either load purchase
 * orders or report pending or unmapped items.
 */
package com.rennero.stockmanagement.ose.header

import com.rennero.stockmanagement.camera.BarcodeHandler
import com.rennero.stockmanagement.grn.home.GRNHomeService
import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.PODetails
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.ose.home.OSEHomeService
import com.rennero.stockmanagement.purchaseOrder.home.POHomeService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.pausable
import com.google.android.gms.vision.barcode.Barcode

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

class OSEHeaderViewModel @Inject constructor(
    private val oseHomeService:OSEHomeService,
    private val poHomeService: POHomeService,
    private val grnHomeService: GRNHomeService
):BaseViewModel(), IOSEHeaderViewModel.Inputs, IOSEHeaderViewModel.Outputs, IOSEHeaderViewModel.Errors, BarcodeHandler {
    /**
     * All three views are this same instance, typed by interface so that callers see only one
     * role.
     */
    val inputs : IOSEHeaderViewModel.Inputs = this
    val outputs : IOSEHeaderViewModel.Outputs = this
    val errors : IOSEHeaderViewModel.Errors = this

    private val barcodeStream = PublishSubject.create<String>()
    /**
     * As a BehaviorSubject it starts with false and hands its latest flag to every new
     * barCodeStream subscription.
     */
    private val scannerPauser = BehaviorSubject.create<Boolean>(false)
    private val locationDetailList = PublishSubject.create<Triple<List<Company>, List<Division>, List<Location>>>()
    /**
     * The Boolean is the closeDialog flag passed to getInwardHeader; every other producer of a
     * header sends false.
     */
    private val inwardHeaderSubject = PublishSubject.create<Pair<InwardHeader, Boolean>>()
    /**
     * Holds the summed totalStock of the last inward details and the number of those rows.
     */
    private val totalQtySubject = PublishSubject.create<Pair<Double,Int>>()
    private val supplierListSubject = PublishSubject.create<List<SupplierDetails>>()
    private val poDetailsList = PublishSubject.create<Pair<List<PODetails>, Boolean>>()
    private val notifyPendingCartItems = PublishSubject.create<Boolean>()
    private val errorMessage = PublishSubject.create<String>()
    /**
     * Internal, so code in the same module can reach it directly as well as through
     * getItemCodeNotMappedWithSupplier.
     */
    internal val itemCodeNotMappedWithSupplier = PublishSubject.create<List<Long>>()

    override fun onRemove() {
    }

    override fun isOperational(): Boolean {
        return true
    }

    /**
     * A null barcode is ignored, and only its displayValue reaches the stream.
     */
    override fun onNewBarcode(barcode: Barcode?) {
        barcode?.let {
            barcodeStream.onNext(it.displayValue)
        }
    }

    override fun onUpdateBarcode(barcode: Barcode?) {
    }

    /**
     * Each call builds a new chain. The debounce emits a value only after 200 ms pass with no
     * further scan, so a burst of scans yields only the last one.
     */
    override fun barCodeStream(): Observable<String> {
        return barcodeStream.asObservable()
                .pausable(scannerPauser)
                .onBackpressureBuffer()
                .debounce(200, TimeUnit.MILLISECONDS)
    }

    override fun getLocationDetails() {
        oseHomeService.getLocationDetails()
                .subscribe { it->
                     locationDetailList.onNext(it)
                }
    }

    override fun locationDetailsList(): Observable<Triple<List<Company>, List<Division>, List<Location>>> {
        return locationDetailList
    }

    override fun getInwardHeader(headerId: String, screenType: String, closeDialog: Boolean) {
        // The service emits a pair, and only its second element, the header, is forwarded.
        oseHomeService.getInwardHeader(headerId, screenType).subscribe {
            inwardHeaderSubject.onNext(Pair(it.second, closeDialog))
        }
    }

    override fun inwardHeader(): Observable<Pair<InwardHeader, Boolean>> {
        return inwardHeaderSubject
    }

    override fun updateInwardHeader(inwardHeader: InwardHeader) {
        oseHomeService.updateInwardHeader(inwardHeader).subscribe {
            Utils.logMessage("INWARD_HEADER","Inward Header are updated", Constants.DEBUG_MODE)
        }
    }

    override fun getTotalQty(headerId: String, screenType: String) {
        oseHomeService.getLastInwardDetails(headerId, screenType).subscribe {
            // Details with totalStock 2.5 and 4 give Pair(6.5, 2), and an empty list gives
            // Pair(0.0, 0).
            totalQtySubject.onNext(Pair(it.sumByDouble { it.totalStock }, it.size))
        }
    }

    override fun totalQty(): Observable<Pair<Double, Int>> {
        return totalQtySubject
    }

    override fun getSupplierDetails() {
        poHomeService.fetchSupplierList().subscribe{
            supplierListSubject.onNext(it)
        }
    }

    override fun supplierDetails(): Observable<List<SupplierDetails>> {
        return supplierListSubject
    }

    override fun resetDeliveryDateAndExpiryDate(inwardHeader: InwardHeader) {
        poHomeService.resetDeliveryDateAndExpiryDate(inwardHeader)
            .subscribe { inwardHeaderSubject.onNext(Pair(it, false)) }
    }

    override fun deletePendingCartItems(supplierCode: Long) {
        // Once the cart is cleared, page 0 is reloaded with no search term and no empty alert.
        grnHomeService.deletePendingCartItems().subscribe { poList(supplierCode, 0, "", false) }
    }

    private fun poList(supplierCode: Long, pageNumber: Int, searchTerm: String, showEmptyAlert: Boolean) {
        grnHomeService.getPoList(supplierCode, pageNumber, searchTerm, showEmptyAlert)
            .subscribe({poDetailsList.onNext(it)},{errorMessage.onNext(it.message)})
    }

    override fun pendingPoList(): Observable<Pair<List<PODetails>, Boolean>> {
        return poDetailsList
    }

    override fun getPoList(supplierCode: Long, pageNumber: Int, searchTerm: String, showEmptyAlert: Boolean) {
        // A non-empty cart is reported instead of loading the purchase orders
        grnHomeService.checkCartIsEmpty().subscribe {
            // A cart count above zero blocks the load, and observers of notifyPendingCartItems are
            // expected to resolve the cart first, for example through deletePendingCartItems.
            if (it>0) notifyPendingCartItems.onNext(true)
            else poList(supplierCode, pageNumber, searchTerm, showEmptyAlert)
        }
    }

    override fun notifyPendingCartItems(): Observable<Boolean> {
        return notifyPendingCartItems
    }

    override fun getSelectedPOItems(poNumber: Long, inwardHeader: InwardHeader) {
        // The PO items fetched for poNumber are merged into inwardHeader by the service, and the
        // updated header is then emitted without closing the dialog.
        grnHomeService.getPoItemList(poNumber).flatMap { poHeader ->
            grnHomeService.updatePoHeaderDetails(poHeader, inwardHeader)
        }.subscribe({inwardHeaderSubject.onNext(Pair(it,false))}, {errorMessage.onNext(it.message)})
    }

    override fun resetHeaderDetails(inwardHeader: InwardHeader, screenType: String) {
        poHomeService.clearHeaderDetails(inwardHeader, screenType)
            .subscribe { inwardHeaderSubject.onNext(Pair(it,false)) }
    }

    override fun showErrorMessage(): Observable<String> {
        return errorMessage
    }

    /**
     * The callback runs at once when the cart is empty. Otherwise it runs only after the cart
     * items are confirmed to be mapped to the supplier.
     */
    override fun checkCartItemsMappedWithSupplier(supplierCode: Long, updateHeaderDetails: (Unit) -> Unit) {
        grnHomeService.checkCartIsEmpty().subscribe {
            if (it>0) checkCartItems(supplierCode,updateHeaderDetails)
            else updateHeaderDetails(Unit)
        }
    }

    private fun checkCartItems(supplierCode: Long, updateHeaderDetails: (Unit) -> Unit){
        grnHomeService.checkCartItemMappedWithSupplier(supplierCode).subscribe {
            // A non-empty result lists the unmapped item codes, and the callback waits until
            // deleteCartItemsNotMappedWithSupplier removes them.
            if (it.isEmpty()) updateHeaderDetails(Unit)
            else itemCodeNotMappedWithSupplier.onNext(it)
        }
    }

    override fun getItemCodeNotMappedWithSupplier(): Observable<List<Long>> {
        return itemCodeNotMappedWithSupplier
    }

    override fun deleteCartItemsNotMappedWithSupplier(supplierCode: Long, grnId: String, itemCodes: List<Long>, updateHeaderDetails: (Unit) -> Unit) {
        // The callback receives the Unit value emitted when the deletion completes.
        grnHomeService.deleteCartItems(itemCodes, grnId).subscribe{updateHeaderDetails(it)}
    }
}

/*
 * Declares the OSE header view model contract in three parts: Inputs start work, Outputs expose
 * results as RxJava Observables, and Errors stream message strings. Every Inputs method returns
 * Unit. Callers therefore receive results only by subscribing to the Observables, or, for two
 * methods, through an updateHeaderDetails callback. A caller needs a subscription in place to see
 * what an input produces.
 */
package com.rennero.stockmanagement.ose.header

import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.PODetails
import com.rennero.stockmanagement.model.SupplierDetails
import rx.Observable

interface IOSEHeaderViewModel {
    interface Inputs {
        fun getInwardHeader(headerId: String, screenType: String, closeDialog: Boolean)
        fun updateInwardHeader(inwardHeader: InwardHeader)
        fun resetDeliveryDateAndExpiryDate(inwardHeader: InwardHeader)
        fun resetHeaderDetails(inwardHeader: InwardHeader, screenType: String)
        fun getPoList(supplierCode: Long, pageNumber: Int, searchTerm: String, showEmptyAlert: Boolean)
        fun getSupplierDetails()
        fun getLocationDetails()
        fun getSelectedPOItems(poNumber: Long, inwardHeader: InwardHeader)
        fun deletePendingCartItems(supplierCode: Long)
        /**
         * updateHeaderDetails is a plain (Unit) -> Unit function, so
         * UpdateInwardHeaderAndDismissAction or any matching lambda can be passed here.
         */
        fun checkCartItemsMappedWithSupplier(supplierCode: Long, updateHeaderDetails: (t: Unit) -> Unit)
        /**
         * DeleteUnmappedItemsAction calls this with the dialog's selected supplier code, the
         * inward header id as grnId, and its own item codes.
         */
        fun deleteCartItemsNotMappedWithSupplier(
            supplierCode: Long,
            grnId: String,
            itemCodes: List<Long>,
            updateHeaderDetails: (t: Unit) -> Unit
        )
        fun getTotalQty(headerId: String, screenType: String)
    }

    interface Outputs {
        fun inwardHeader(): Observable<Pair<InwardHeader, Boolean>>
        fun pendingPoList(): Observable<Pair<List<PODetails>, Boolean>>
        fun supplierDetails(): Observable<List<SupplierDetails>>
        fun locationDetailsList(): Observable<Triple<List<Company>, List<Division>, List<Location>>>
        fun notifyPendingCartItems(): Observable<Boolean>
        fun getItemCodeNotMappedWithSupplier(): Observable<List<Long>>
        fun barCodeStream(): Observable<String>
        fun totalQty(): Observable<Pair<Double, Int>>

    }

    interface Errors {
        fun showErrorMessage(): Observable<String>
    }
}

/*
 * Declares the view model contract for the OSE home screen. The contract is split into Inputs and
 * Outputs. Callers issue commands through Inputs, and the screen observes results through the
 * RxJava 1 streams in Outputs. Apart from getPendingPOOrOSEDetails, which answers through a
 * callback, none of the inputs returns a value.
 */
package com.rennero.stockmanagement.ose.home

import android.os.Bundle

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.POItemDetails

import rx.Observable
import rx.subjects.PublishSubject

interface IOSEHomeViewModel {

    interface Inputs {
        fun isDataSyncPending()
        fun getInwardHeader(oseId: String, screenType: String)
        fun getLastInwardDetails(oseId: String, screenType: String)
        fun getMappedCategoryDetails()
        fun updateSelectedGRNCategoryDetails(selectedCategoryIds: List<Long>)
        /**
         * Hands back a Bundle and a Boolean through the osebundle callback instead of an Outputs
         * stream; matrixDetail may be null.
         */
        fun getPendingPOOrOSEDetails(itemCode: Long, oseId: String, screenType: String, barcode: String,
                                     matrixDetail: GRNMatrixDetails?, osebundle: (Pair<Bundle, Boolean>) -> Unit)

        fun findItemByBarcode(barcode: String, headerId: String, screenType: String)
        /**
         * barcode and barcodeType have defaults, so callers without a scan can omit them.
         */
        fun startPOProduct(grnId: String, inwardHeader: InwardHeader, poItemDetails: POItemDetails, barcode: String = "", barcodeType: String = "")
        /**
         * matrixDetail defaults to null for items without matrix details.
         */
        fun startProduct(headerId: String, itemMaster: GRNItemMaster, barcode: String, batchParamId: String, inwardHeader: InwardHeader,
                         barcodeType: String, screenType: String, matrixDetail: GRNMatrixDetails? = null)


    }

    interface Outputs {
        fun lastInwardDetails(): Observable<Int>
        fun mappedCatgoryList(): Observable<List<MatrixBatchParamData>>

        fun inwardHeader(): Observable<Pair<String, InwardHeader>>
        /**
         * This output is a PublishSubject, so holders can also emit into it, and subscribers
         * receive only items emitted after they subscribe.
         */
        fun startInwardCountingFragment(): PublishSubject<Pair<Bundle, String>>
        fun barcodeStream(): Observable<String>
        fun multipleMatchBarcode(): Observable<Triple<String, List<GRNItemMaster>, Boolean>>
        fun manualSearchItem(): Observable<Triple<GRNItemMaster, String, String>>
        fun barcodeNotFound(): Observable<String>

    }

}

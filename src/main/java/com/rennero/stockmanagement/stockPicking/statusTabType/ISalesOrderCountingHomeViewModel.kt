/*
 * Defines the counting home view model's contract: Inputs ask for status changes and category
 * lookups, while Outputs return streams the screen observes for a bundle and for a signal to open
 * the pick slip fragment.
 */
package com.rennero.stockmanagement.stockPicking.statusTabType

import android.os.Bundle

import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.SalesOrderHeader

import rx.Observable

interface ISalesOrderCountingHomeViewModel {

    interface Inputs {
        fun changeSalesOrderStatusCompleted(salesOrder: SalesOrderHeader)
        fun getCategoryDetails(subCategoryIdList: MutableList<Long>, categoryDetails: (List<MatrixBatchParamData>) -> Unit)
        fun changeManualPickSlipStatusCompleted(pickSlipHeader: ManualPickSlipHeader)
    }

    interface Outputs {
        fun getFireBaseBundle(): Observable<Bundle>
        fun openPickSlipOpenFragment(): Observable<Unit>
    }
}

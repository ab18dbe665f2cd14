/*
 * Declares the contract for the sales order home screen's view model, split into Inputs the screen
 * calls and Outputs it subscribes to as RxJava Observables. Some inputs take callback lambdas that
 * receive results directly, such as transaction types, manual pick slip lists or a counting
 * Bundle. Inputs without a callback return Unit, so any result of theirs must reach the screen
 * through an Outputs stream or another side effect.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome

import android.os.Bundle
import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.StockPickCount
import com.rennero.stockmanagement.model.TransactionType
import rx.Observable

interface ISalesOrderHomeViewModel {
    interface Inputs {

        fun updateTransactionTypeStatus(transactionType: List<TransactionType>)

        /**
         * The callback receives the transaction type list; the input itself returns nothing.
         */
        fun getUpdatedTransactionListWithPickSlipCount(transactionType: (transactionType: List<TransactionType>) -> Unit)

        fun getTransactionList()

        fun geSalesOrderList(salesOrderStatus: String)

        fun selectedSalesOrder(salesOrder: SalesOrderHeader)

        fun getManualPickSlipList(pickSlipStatus: String, pickSlipList: (pickSlipList: List<ManualPickSlipHeader>) -> Unit)

        /**
         * The Bundle comes back through the callback, while startCountingFragment also emits
         * Bundles, so the two paths are separate.
         */
        fun getManualPickSlipCountingBundle(manualPickSlipHeader: ManualPickSlipHeader, countingBundle: (bundle: Bundle) -> Unit)

        fun isDataSyncPending()

        fun getPendingPickSlips()

        fun getPendingCount(transactionType: List<String>)
    }

    interface Outputs {

        fun salesOrderList(): Observable<List<SalesOrderHeader>>

        fun transactionTypeList(): Observable<List<TransactionType>>

        fun pendingCount(): Observable<Triple<Int, Int, Int>>

        fun pendingPickSlipsCount(): Observable<StockPickCount>

        fun startCountingFragment(): Observable<Bundle>

        fun showBilledAlert(): Observable<Unit>

    }
}

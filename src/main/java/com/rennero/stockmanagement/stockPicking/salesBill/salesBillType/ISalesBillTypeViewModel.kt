/*
 * Declares a view model split into no-result trigger calls and RxJava Observable streams that
 * deliver pending counts.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillType

import com.rennero.stockmanagement.model.StockPickCount

import kotlin.Pair

import rx.Observable

interface ISalesBillTypeViewModel {

    interface Inputs {

        fun getPendingCount()
        fun getPendingPickSlips()
    }

    interface Outputs {

        /**
         * Each emission carries a Kotlin Pair of two Int values.
         */
        fun pendingCount(): Observable<Pair<Int, Int>>
        fun pendingPickSlipsCount(): Observable<StockPickCount>
    }
}

/*
 * Splits the stock pick home screen's view model contract into Inputs, which the screen calls, and
 * Outputs, streams the screen subscribes to for navigation.
 */
package com.rennero.stockmanagement.stockPicking.home

import android.os.Bundle
import com.rennero.stockmanagement.model.StockPickDetails
import rx.Observable
import rx.subjects.PublishSubject

interface IStockPickHomeViewModel {
    interface Inputs {
        fun startStockPickForProduct(stockPickDetails: StockPickDetails)
        fun sendCompletedStockPick()
    }

    interface Outputs {
        /**
         * A PublishSubject hands out only items emitted after subscribing, so a bundle emitted
         * while nobody listens is lost.
         */
        fun startStockPickCountingFragment(): PublishSubject<Bundle>
        fun nextStockPickHomeFragment(): Observable<Unit>
    }
}

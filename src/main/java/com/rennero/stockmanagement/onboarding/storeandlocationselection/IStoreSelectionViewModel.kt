/*
 * Declares the contract of the store and location selection screen as three nested interfaces.
 * Inputs are the commands the screen issues: loading and confirming stores and locations, adding a
 * demo store and starting the custom item sync. Outputs are the streams it observes for lists and
 * chosen items, and Errors carries messages as plain strings.
 */
package com.rennero.stockmanagement.onboarding.storeandlocationselection

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.onboarding.CustomerInfo
import com.rennero.stockmanagement.onboarding.DemoInfo
import com.rennero.stockmanagement.onboarding.StoreInfo

import kotlin.Pair

import rx.Observable

interface IStoreSelectionViewModel {

    interface Inputs {
        fun loadAllStores()
        fun confirmSelectedStore(store: StoreInfo)
        fun loadAllLocation()
        fun confirmSelectedLocation(location: Location)
        fun addDemoStore(demoInfo: DemoInfo)
        fun customItemSyncInBackground()
    }

    interface Outputs {
        /**
         * Each emission pairs the list of stores with a CustomerInfo value.
         */
        fun stores(): Observable<Pair<List<StoreInfo>, CustomerInfo>>
        fun selectedStore(): Observable<StoreInfo>
        fun locations(): Observable<List<Location>>
        fun selectedLocation(): Observable<Location>
        fun demoStore(): Observable<List<StoreInfo>>
    }

    interface Errors {
        fun errors(): Observable<String>
    }
}

/*
 * Applies the stock-take, GRN and stock-pick settings from a scheduler response and marks
 * configuration sync as done in shared preferences. It then re-emits the mode/store pair it was
 * built with, so it can sit inside a flatMap chain.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import rx.Observable

internal class FetchAndSaveInStockConfigurationsAction(private val modeStorePair: Pair<String, StoreInfo>) :
        (SchedulerServiceApi.InstockConfigurationResponse) -> Observable<Pair<String, StoreInfo>> {
    override fun invoke(instockConfigurationResponse: SchedulerServiceApi.InstockConfigurationResponse): Observable<Pair<String, StoreInfo>> {
        //Update Configurations
        Utils.updateStockTakeConfiguration(instockConfigurationResponse.configurations)
        Utils.updateGRNConfiguration(instockConfigurationResponse.configurations)
        Utils.updateStockPickConfiguration(instockConfigurationResponse)
        // This is set only after all three updates return, so a throw in any of them leaves the
        // flag unset.
        Utils.setSharedPrefStr(Constants.CONFIGURATION_SYNC_COMPLETED, "true")

        return Observable.just(modeStorePair)
    }
}

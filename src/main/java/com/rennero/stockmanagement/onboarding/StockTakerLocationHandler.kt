/*
 * In professional mode, takes the first company from the scheduler's user-based locations, marks
 * it selected, saves it, sets the app's stock take state and stores its start and end tags. In
 * every case it emits the mode and store pair unchanged, so later steps do not depend on the
 * edition.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import rx.Observable

internal class StockTakerLocationHandler(private val modeStorePair: Pair<String, StoreInfo>) :
    (List<SchedulerServiceApi.UserBasedLocation>) -> Observable<Pair<String, StoreInfo>> {
    override fun invoke(companies: List<SchedulerServiceApi.UserBasedLocation>): Observable<Pair<String, StoreInfo>> {
        // Outside professional mode the list is ignored entirely.
        if (Utils.isProfessional()) {
            val company = Company()
            // Only the first entry is used, and an empty list throws here.
            company.companyId = companies[0].companyId
            company.companyName = companies[0].companyName
            company.selected = true

            AppState.setStockTakeState(companies[0].stockTakeStatus)

            Utils.setSharedPrefStr(Constants.STOCK_TAKE_START_TAG, companies[0].startTag.toString())
            Utils.setSharedPrefStr(Constants.STOCK_TAKE_END_TAG, companies[0].endTag.toString())
            // The latest tag starts out equal to the start tag.
            Utils.setSharedPrefStr(Constants.STOCK_TAKE_LATEST_TAG, companies[0].startTag.toString())

            Utils.realmDefaultInstance(StockTakerCompanySaveAction(company))
        }
        return Observable.just(modeStorePair)
    }
}

/*
 * Supplies the purchase-order main view model by reusing the shared main view model logic with
 * injected services and adding only the purchase-order input and output contracts.
 */
package com.rennero.stockmanagement.purchaseOrder

import com.rennero.stockmanagement.MainViewModel
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.onboarding.OnboardingService
import com.rennero.stockmanagement.sync.CustomSyncService

import javax.inject.Inject

/**
 * The four services go straight to the parent constructor, which takes the scheduler API last,
 * after the onboarding service.
 */
class POMainViewModel @Inject constructor(
    homeService: HomeService,
    customSyncService: CustomSyncService,
    schedulerServiceApi: SchedulerServiceApi,
    onboardingService: OnboardingService
) : MainViewModel(homeService, customSyncService, onboardingService,schedulerServiceApi), IPOMainViewModel.Inputs,
    IPOMainViewModel.Outputs {
    /**
     * Inputs and outputs both resolve to this same instance, so callers reach the inherited
     * behaviour through two typed views of one object.
     */
    override val inputs: IPOMainViewModel.Inputs = this
    override val outputs: IPOMainViewModel.Outputs = this
}

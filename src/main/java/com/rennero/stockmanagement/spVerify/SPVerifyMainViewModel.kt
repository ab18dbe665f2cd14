/*
 * Binds the SP verify contracts onto the shared main view model. The four injected services are
 * passed straight to MainViewModel, with onboarding placed before the scheduler API to match its
 * parameter order.
 */
package com.rennero.stockmanagement.spVerify

import com.rennero.stockmanagement.MainViewModel
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.onboarding.OnboardingService
import com.rennero.stockmanagement.sync.CustomSyncService

import javax.inject.Inject

/**
 * Adds no behaviour beyond MainViewModel; the class implements both contracts, so inputs and
 * outputs are this same instance.
 */
class SPVerifyMainViewModel
/**
 * Constructor injection with internal visibility, so the dependency graph rather than code outside
 * the module builds this view model.
 */
@Inject
internal constructor(
        homeService: HomeService,
        customSyncService: CustomSyncService,
        schedulerServiceApi: SchedulerServiceApi,
        onboardingService: OnboardingService) : MainViewModel(homeService, customSyncService, onboardingService, schedulerServiceApi),
        ISPVerifyMainViewModel.Inputs, ISPVerifyMainViewModel.Outputs {

    override val inputs: ISPVerifyMainViewModel.Inputs = this

    override val outputs: ISPVerifyMainViewModel.Outputs = this

}

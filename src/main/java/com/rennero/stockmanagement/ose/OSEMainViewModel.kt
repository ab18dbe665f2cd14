/*
 * Injectable view model for the OSE screen that takes all behavior from MainViewModel, built from
 * the four injected services, and serves as both its own IOSEMainViewModel inputs and outputs.
 */
package com.rennero.stockmanagement.ose

import com.rennero.stockmanagement.MainViewModel
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.onboarding.OnboardingService
import com.rennero.stockmanagement.sync.CustomSyncService
import javax.inject.Inject

class OSEMainViewModel @Inject constructor(homeService: HomeService, customSyncService: CustomSyncService, schedulerServiceApi: SchedulerServiceApi, onboardingService: OnboardingService)
    : MainViewModel(homeService, customSyncService, onboardingService, schedulerServiceApi), IOSEMainViewModel.Inputs, IOSEMainViewModel.Outputs {

    /**
     * Both inputs and outputs return this instance, so callers reach one object through either
     * interface.
     */
    override val inputs: IOSEMainViewModel.Inputs = this
    override val outputs: IOSEMainViewModel.Outputs = this
}

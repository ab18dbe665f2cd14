/*
 * Gives the stock refill screens an injectable view model that adds no behavior of its own and
 * inherits everything from MainViewModel.
 */
package com.rennero.stockmanagement.stockRefill

import com.rennero.stockmanagement.MainViewModel
import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.onboarding.OnboardingService
import com.rennero.stockmanagement.sync.CustomSyncService
import javax.inject.Inject

/**
 * The superclass takes onBoardingService before schedulerServiceApi, unlike this constructor.
 */
class StockRefillMainViewModel @Inject constructor(
    homeService: HomeService,
    customSyncService: CustomSyncService,
    schedulerServiceApi: SchedulerServiceApi,
    onBoardingService: OnboardingService
    ) : MainViewModel(homeService, customSyncService,onBoardingService, schedulerServiceApi)

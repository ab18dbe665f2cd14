/*
 * Builds SPVerifyMainViewModel objects from providers of HomeService, CustomSyncService,
 * SchedulerServiceApi and OnboardingService. The constructor and create only store the providers.
 * get asks each one once and passes the results to newInstance, which calls the view model
 * constructor with the four values in the same order.
 */
package com.rennero.stockmanagement.spVerify;

import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.onboarding.OnboardingService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPVerifyMainViewModel_Factory implements Factory<SPVerifyMainViewModel> {
  /**
   * Providers rather than values are stored, so every get fetches its services fresh from whatever
   * each provider returns.
   */
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  public SPVerifyMainViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  @Override
  public SPVerifyMainViewModel get() {
    // Each call creates a new view model and queries the four providers in the order home, custom
    // sync, scheduler, onboarding.
    return newInstance(homeServiceProvider.get(), customSyncServiceProvider.get(), schedulerServiceApiProvider.get(), onboardingServiceProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, with no checking; a null provider
   * fails only when get calls it.
   */
  public static SPVerifyMainViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    return new SPVerifyMainViewModel_Factory(homeServiceProvider, customSyncServiceProvider, schedulerServiceApiProvider, onboardingServiceProvider);
  }

  /**
   * Builds the view model directly from services the caller already holds. A change to the view
   * model constructor's parameters must be mirrored here and in get.
   */
  public static SPVerifyMainViewModel newInstance(HomeService homeService,
      CustomSyncService customSyncService, SchedulerServiceApi schedulerServiceApi,
      OnboardingService onboardingService) {
    return new SPVerifyMainViewModel(homeService, customSyncService, schedulerServiceApi, onboardingService);
  }
}

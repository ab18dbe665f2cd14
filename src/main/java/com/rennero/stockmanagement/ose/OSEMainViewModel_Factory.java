/*
 * Produces OSEMainViewModel instances from four stored Providers: home service, sync service,
 * scheduler API and onboarding service. get() resolves all four on each call and forwards them to
 * newInstance, which calls the view model constructor. create wraps the constructor for static
 * use. The parameter order is identical across the constructor, create and newInstance, and it
 * must match the OSEMainViewModel constructor's order. Any added dependency has to be threaded
 * through all three in the same position.
 */
package com.rennero.stockmanagement.ose;

import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.onboarding.OnboardingService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OSEMainViewModel_Factory implements Factory<OSEMainViewModel> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  public OSEMainViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  @Override
  public OSEMainViewModel get() {
    // Arguments are resolved left to right, so the home service is fetched first and the
    // onboarding service last.
    return newInstance(homeServiceProvider.get(), customSyncServiceProvider.get(), schedulerServiceApiProvider.get(), onboardingServiceProvider.get());
  }

  public static OSEMainViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    return new OSEMainViewModel_Factory(homeServiceProvider, customSyncServiceProvider, schedulerServiceApiProvider, onboardingServiceProvider);
  }

  /**
   * Lets callers with ready-made services build the view model without going through Providers.
   */
  public static OSEMainViewModel newInstance(HomeService homeService,
      CustomSyncService customSyncService, SchedulerServiceApi schedulerServiceApi,
      OnboardingService onboardingService) {
    return new OSEMainViewModel(homeService, customSyncService, schedulerServiceApi, onboardingService);
  }
}

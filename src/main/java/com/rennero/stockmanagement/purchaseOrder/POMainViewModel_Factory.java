/*
 * Dagger factory that builds a POMainViewModel from four services. Each get call asks each of the
 * four providers once, in the order home, custom sync, scheduler API, onboarding. It passes the
 * results to newInstance, which calls the view model constructor in that same order. create only
 * wraps the providers, and the static newInstance lets callers build the view model from objects
 * they already hold.
 */
package com.rennero.stockmanagement.purchaseOrder;

import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.onboarding.OnboardingService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class POMainViewModel_Factory implements Factory<POMainViewModel> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  public POMainViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
  }

  // Nothing is cached here, so every get returns a new view model; whether the services inside it
  // are shared depends on how each provider is scoped.
  @Override
  public POMainViewModel get() {
    return newInstance(homeServiceProvider.get(), customSyncServiceProvider.get(), schedulerServiceApiProvider.get(), onboardingServiceProvider.get());
  }

  public static POMainViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onboardingServiceProvider) {
    return new POMainViewModel_Factory(homeServiceProvider, customSyncServiceProvider, schedulerServiceApiProvider, onboardingServiceProvider);
  }

  public static POMainViewModel newInstance(HomeService homeService,
      CustomSyncService customSyncService, SchedulerServiceApi schedulerServiceApi,
      OnboardingService onboardingService) {
    return new POMainViewModel(homeService, customSyncService, schedulerServiceApi, onboardingService);
  }
}

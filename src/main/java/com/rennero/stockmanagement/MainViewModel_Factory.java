/*
 * Dagger Factory that builds a MainViewModel from four providers: home, custom sync, onboarding
 * and scheduler API services. The providers are stored at construction and asked for values only
 * when get() runs, so each get() makes a new MainViewModel from whatever the providers return at
 * that moment. create wraps the providers into a factory, while newInstance skips the providers
 * and takes ready service objects.
 */
package com.rennero.stockmanagement;

import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.onboarding.OnboardingService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  public MainViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are called in constructor-argument order, home first and scheduler API last,
    // which matches newInstance's parameters.
    return newInstance(homeServiceProvider.get(), customSyncServiceProvider.get(), onboardingServiceProvider.get(), schedulerServiceApiProvider.get());
  }

  public static MainViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider) {
    return new MainViewModel_Factory(homeServiceProvider, customSyncServiceProvider, onboardingServiceProvider, schedulerServiceApiProvider);
  }

  /**
   * Calls the constructor directly, for when all four services are already resolved.
   */
  public static MainViewModel newInstance(HomeService homeService,
      CustomSyncService customSyncService, OnboardingService onboardingService,
      SchedulerServiceApi schedulerServiceApi) {
    return new MainViewModel(homeService, customSyncService, onboardingService, schedulerServiceApi);
  }
}

/*
 * Supplies StockRefillMainViewModel objects to Dagger. get resolves four providers (HomeService,
 * CustomSyncService, SchedulerServiceApi and OnboardingService) and hands them to the constructor
 * through newInstance. No members injection follows, so the view model gets everything through its
 * constructor. create only captures the providers, and each get builds a new view model with
 * freshly resolved dependencies.
 */
package com.rennero.stockmanagement.stockRefill;

import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.onboarding.OnboardingService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockRefillMainViewModel_Factory implements Factory<StockRefillMainViewModel> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  private final Provider<OnboardingService> onBoardingServiceProvider;

  public StockRefillMainViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onBoardingServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
    this.onBoardingServiceProvider = onBoardingServiceProvider;
  }

  @Override
  public StockRefillMainViewModel get() {
    // Resolves the providers in constructor order: home, custom sync, scheduler API, then
    // onboarding. Since each parameter has a different type, a swapped order would not compile.
    return newInstance(homeServiceProvider.get(), customSyncServiceProvider.get(), schedulerServiceApiProvider.get(), onBoardingServiceProvider.get());
  }

  /**
   * Keeps the four providers without calling them, so dependency resolution waits until get.
   */
  public static StockRefillMainViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onBoardingServiceProvider) {
    return new StockRefillMainViewModel_Factory(homeServiceProvider, customSyncServiceProvider, schedulerServiceApiProvider, onBoardingServiceProvider);
  }

  /**
   * Plain construction from dependencies the caller already has, with no provider lookup.
   */
  public static StockRefillMainViewModel newInstance(HomeService homeService,
      CustomSyncService customSyncService, SchedulerServiceApi schedulerServiceApi,
      OnboardingService onBoardingService) {
    return new StockRefillMainViewModel(homeService, customSyncService, schedulerServiceApi, onBoardingService);
  }
}

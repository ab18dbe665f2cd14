/*
 * Builds StoreSelectionViewModel instances for a Dagger graph. The constructor stores three
 * Providers. Each get() asks every one of them for a value, in onboarding, home, sync order, and
 * passes the results to newInstance, which calls the view model constructor with the same order.
 * create is a static equivalent of the constructor.
 */
package com.rennero.stockmanagement.onboarding.storeandlocationselection;

import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.onboarding.OnboardingService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSelectionViewModel_Factory implements Factory<StoreSelectionViewModel> {
  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  public StoreSelectionViewModel_Factory(Provider<OnboardingService> onboardingServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider) {
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
  }

  @Override
  public StoreSelectionViewModel get() {
    // Providers are queried again on every call, so unscoped bindings give each view model its own
    // service objects.
    return newInstance(onboardingServiceProvider.get(), homeServiceProvider.get(), customSyncServiceProvider.get());
  }

  public static StoreSelectionViewModel_Factory create(
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider) {
    return new StoreSelectionViewModel_Factory(onboardingServiceProvider, homeServiceProvider, customSyncServiceProvider);
  }

  /**
   * Static, so code that already holds the three services can build the view model without any
   * Providers.
   */
  public static StoreSelectionViewModel newInstance(OnboardingService onboardingService,
      HomeService homeService, CustomSyncService customSyncService) {
    return new StoreSelectionViewModel(onboardingService, homeService, customSyncService);
  }
}

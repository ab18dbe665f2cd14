/*
 * Creates GRNMainViewModel instances from five providers: home service, custom sync service,
 * scheduler API, onboarding service and GRN data service. Each get pulls one value from every
 * provider, in constructor order, and hands them to newInstance, which calls the constructor. The
 * static create method and the public constructor wire the same providers. newInstance lets
 * callers supply ready-made dependencies instead.
 */
package com.rennero.stockmanagement.grn;

import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.grn.dataservice.GRNDataService;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.onboarding.OnboardingService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GRNMainViewModel_Factory implements Factory<GRNMainViewModel> {
  /**
   * The providers are held rather than resolved up front, so no dependency is obtained until get
   * runs.
   */
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<GRNDataService> grnDataServiceProvider;

  public GRNMainViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<GRNDataService> grnDataServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.grnDataServiceProvider = grnDataServiceProvider;
  }

  @Override
  public GRNMainViewModel get() {
    // Each get queries every provider once, so whether two view models share a service depends
    // entirely on how that provider is scoped.
    return newInstance(homeServiceProvider.get(), customSyncServiceProvider.get(), schedulerServiceApiProvider.get(), onboardingServiceProvider.get(), grnDataServiceProvider.get());
  }

  public static GRNMainViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<GRNDataService> grnDataServiceProvider) {
    return new GRNMainViewModel_Factory(homeServiceProvider, customSyncServiceProvider, schedulerServiceApiProvider, onboardingServiceProvider, grnDataServiceProvider);
  }

  public static GRNMainViewModel newInstance(HomeService homeService,
      CustomSyncService customSyncService, SchedulerServiceApi schedulerServiceApi,
      OnboardingService onboardingService, GRNDataService grnDataService) {
    // The arguments are positional and follow the constructor's parameter order, so a change to
    // that constructor means updating this call and the get path together.
    return new GRNMainViewModel(homeService, customSyncService, schedulerServiceApi, onboardingService, grnDataService);
  }
}

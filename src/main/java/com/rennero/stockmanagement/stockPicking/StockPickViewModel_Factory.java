/*
 * Builds StockPickViewModel objects from six Providers stored when the factory is created: four
 * services and two API objects. get() resolves each Provider in turn and hands the values, in
 * parameter order, to newInstance, which calls the view model constructor. The factory keeps no
 * state beyond the Providers, so repeated get() calls build a new view model from whatever the
 * Providers return each time.
 */
package com.rennero.stockmanagement.stockPicking;

import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.api.StockPickApi;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.onboarding.OnboardingService;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockPickViewModel_Factory implements Factory<StockPickViewModel> {
  private final Provider<HomeService> homeServiceProvider;

  /**
   * Like the other Provider fields, this is held unresolved until get() runs.
   */
  private final Provider<CustomSyncService> customSyncServiceProvider;

  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  /**
   * Field and parameter use the spelling onBoardingService, while the service type is
   * OnboardingService.
   */
  private final Provider<OnboardingService> onBoardingServiceProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  private final Provider<StockPickApi> stockPickApiProvider;

  public StockPickViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onBoardingServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<StockPickApi> stockPickApiProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
    this.onBoardingServiceProvider = onBoardingServiceProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
    this.stockPickApiProvider = stockPickApiProvider;
  }

  @Override
  public StockPickViewModel get() {
    // Argument order must follow newInstance's parameters. Each parameter here has a distinct
    // type, so a reordering is caught at compile time. A Provider that throws stops construction
    // before the view model exists.
    return newInstance(homeServiceProvider.get(), customSyncServiceProvider.get(), schedulerServiceApiProvider.get(), onBoardingServiceProvider.get(), stockPickDataServiceProvider.get(), stockPickApiProvider.get());
  }

  public static StockPickViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<OnboardingService> onBoardingServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<StockPickApi> stockPickApiProvider) {
    // Static equivalent of the constructor, taking the same six Providers in the same order.
    return new StockPickViewModel_Factory(homeServiceProvider, customSyncServiceProvider, schedulerServiceApiProvider, onBoardingServiceProvider, stockPickDataServiceProvider, stockPickApiProvider);
  }

  public static StockPickViewModel newInstance(HomeService homeService,
      CustomSyncService customSyncService, SchedulerServiceApi schedulerServiceApi,
      OnboardingService onBoardingService, StockPickDataService stockPickDataService,
      StockPickApi stockPickApi) {
    // Only the constructor is called. No members are injected after construction, so the view
    // model depends solely on these six arguments.
    return new StockPickViewModel(homeService, customSyncService, schedulerServiceApi, onBoardingService, stockPickDataService, stockPickApi);
  }
}

/*
 * Builds StockPickHomeViewModel objects in two steps. It first calls the constructor with four
 * Provider values, then sets the service field through StockPickHomeViewModel_MembersInjector. The
 * two StockPickDataService Providers are separate fields and are resolved separately, so the
 * constructor argument and the injected field can be different objects unless both Providers
 * return the same one.
 */
package com.rennero.stockmanagement.stockPicking.home;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.freeflow.FreeFlowService;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockPickHomeViewModel_Factory implements Factory<StockPickHomeViewModel> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<FreeFlowService> freeFlowServiceProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  /**
   * Second Provider of StockPickDataService, used only for the field set after construction, never
   * for a constructor argument.
   */
  private final Provider<StockPickDataService> serviceProvider;

  public StockPickHomeViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<FreeFlowService> freeFlowServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<StockPickDataService> serviceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.freeFlowServiceProvider = freeFlowServiceProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StockPickHomeViewModel get() {
    // Construction comes first, so the constructor and anything it calls see service still null.
    StockPickHomeViewModel instance = newInstance(homeServiceProvider.get(), freeFlowServiceProvider.get(), stockPickDataServiceProvider.get(), countingServiceProvider.get());
    // The field is set before get() returns, so callers of get() always receive an instance whose
    // service has been assigned.
    StockPickHomeViewModel_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static StockPickHomeViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<FreeFlowService> freeFlowServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<StockPickDataService> serviceProvider) {
    return new StockPickHomeViewModel_Factory(homeServiceProvider, freeFlowServiceProvider, stockPickDataServiceProvider, countingServiceProvider, serviceProvider);
  }

  public static StockPickHomeViewModel newInstance(HomeService homeService,
      FreeFlowService freeFlowService, StockPickDataService stockPickDataService,
      CountingService countingService) {
    // Calling newInstance alone leaves service null. Code that uses it directly must inject
    // service itself, for example through StockPickHomeViewModel_MembersInjector.injectService.
    return new StockPickHomeViewModel(homeService, freeFlowService, stockPickDataService, countingService);
  }
}

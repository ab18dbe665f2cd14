/*
 * Creates StockPickAllocationCountingViewModel objects for Dagger's Factory contract from a
 * HomeService and a StockPickDataService. The constructor or create stores a provider for each
 * service. get() draws one instance from each provider and forwards both to newInstance, which
 * calls the view model's constructor. newInstance can be used on its own when both services are
 * already available.
 */
package com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting;

import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockPickAllocationCountingViewModel_Factory implements Factory<StockPickAllocationCountingViewModel> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  public StockPickAllocationCountingViewModel_Factory(
      Provider<HomeService> homeServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
  }

  @Override
  public StockPickAllocationCountingViewModel get() {
    // The home service is fetched first and the stock pick data service second, matching the
    // constructor's parameter order.
    return newInstance(homeServiceProvider.get(), stockPickDataServiceProvider.get());
  }

  public static StockPickAllocationCountingViewModel_Factory create(
      Provider<HomeService> homeServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider) {
    return new StockPickAllocationCountingViewModel_Factory(homeServiceProvider, stockPickDataServiceProvider);
  }

  public static StockPickAllocationCountingViewModel newInstance(HomeService homeService,
      StockPickDataService stockPickDataService) {
    return new StockPickAllocationCountingViewModel(homeService, stockPickDataService);
  }
}

/*
 * Makes StockPickCountingViewModel objects that each receive a StockPickDataService. get resolves
 * that dependency from its provider on every call, and newInstance is the bare constructor call,
 * usable without any provider.
 */
package com.rennero.stockmanagement.stockPicking.stockPickingCounting;

import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockPickCountingViewModel_Factory implements Factory<StockPickCountingViewModel> {
  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  public StockPickCountingViewModel_Factory(
      Provider<StockPickDataService> stockPickDataServiceProvider) {
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
  }

  @Override
  public StockPickCountingViewModel get() {
    // Nothing is cached here, so every get returns a new view model.
    return newInstance(stockPickDataServiceProvider.get());
  }

  /**
   * Keeps the provider without calling it.
   */
  public static StockPickCountingViewModel_Factory create(
      Provider<StockPickDataService> stockPickDataServiceProvider) {
    return new StockPickCountingViewModel_Factory(stockPickDataServiceProvider);
  }

  public static StockPickCountingViewModel newInstance(StockPickDataService stockPickDataService) {
    return new StockPickCountingViewModel(stockPickDataService);
  }
}

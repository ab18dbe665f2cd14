/*
 * Creates StockPickScannerViewModel objects for Dagger's Factory contract. Each get() asks the
 * stored provider for a StockPickDataService and passes it to newInstance, which calls the view
 * model's constructor. create wraps a provider in a new factory, and newInstance can be used on
 * its own when a service is already at hand.
 */
package com.rennero.stockmanagement.stockPicking.scanning;

import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockPickScannerViewModel_Factory implements Factory<StockPickScannerViewModel> {
  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  public StockPickScannerViewModel_Factory(
      Provider<StockPickDataService> stockPickDataServiceProvider) {
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
  }

  @Override
  public StockPickScannerViewModel get() {
    return newInstance(stockPickDataServiceProvider.get());
  }

  public static StockPickScannerViewModel_Factory create(
      Provider<StockPickDataService> stockPickDataServiceProvider) {
    return new StockPickScannerViewModel_Factory(stockPickDataServiceProvider);
  }

  public static StockPickScannerViewModel newInstance(StockPickDataService stockPickDataService) {
    return new StockPickScannerViewModel(stockPickDataService);
  }
}

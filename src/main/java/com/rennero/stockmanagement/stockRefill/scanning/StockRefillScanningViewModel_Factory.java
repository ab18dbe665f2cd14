/*
 * Dagger factory that builds a StockRefillScanningViewModel from a StockRefillScanningService. The
 * service comes from the Provider captured at construction.
 */
package com.rennero.stockmanagement.stockRefill.scanning;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockRefillScanningViewModel_Factory implements Factory<StockRefillScanningViewModel> {
  private final Provider<StockRefillScanningService> stockRefillScanningServiceProvider;

  public StockRefillScanningViewModel_Factory(
      Provider<StockRefillScanningService> stockRefillScanningServiceProvider) {
    this.stockRefillScanningServiceProvider = stockRefillScanningServiceProvider;
  }

  @Override
  public StockRefillScanningViewModel get() {
    // The service is fetched on every call and a new view model is built each time. This factory
    // does no caching.
    return newInstance(stockRefillScanningServiceProvider.get());
  }

  public static StockRefillScanningViewModel_Factory create(
      Provider<StockRefillScanningService> stockRefillScanningServiceProvider) {
    return new StockRefillScanningViewModel_Factory(stockRefillScanningServiceProvider);
  }

  /**
   * Lets callers that already hold a service build the view model without going through a
   * Provider.
   */
  public static StockRefillScanningViewModel newInstance(
      StockRefillScanningService stockRefillScanningService) {
    return new StockRefillScanningViewModel(stockRefillScanningService);
  }
}

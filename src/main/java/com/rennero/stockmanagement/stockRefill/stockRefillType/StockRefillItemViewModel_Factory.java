/*
 * Builds StockRefillItemViewModel objects for Dagger's object graph from two providers, one for
 * the home service and one for the scanning service. Each get call asks both providers for a value
 * and passes them to the view model constructor through newInstance. A new view model is made on
 * every call, and the providers decide whether the services behind it are shared.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType;

import com.rennero.stockmanagement.stockRefill.StockRefillHomeService;
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillScanningService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockRefillItemViewModel_Factory implements Factory<StockRefillItemViewModel> {
  private final Provider<StockRefillHomeService> stockRefillHomeServiceProvider;

  private final Provider<StockRefillScanningService> stockRefillScanningServiceProvider;

  public StockRefillItemViewModel_Factory(
      Provider<StockRefillHomeService> stockRefillHomeServiceProvider,
      Provider<StockRefillScanningService> stockRefillScanningServiceProvider) {
    this.stockRefillHomeServiceProvider = stockRefillHomeServiceProvider;
    this.stockRefillScanningServiceProvider = stockRefillScanningServiceProvider;
  }

  @Override
  public StockRefillItemViewModel get() {
    // The home service is fetched before the scanning service, matching the constructor's order,
    // and no view model is cached here.
    return newInstance(stockRefillHomeServiceProvider.get(), stockRefillScanningServiceProvider.get());
  }

  public static StockRefillItemViewModel_Factory create(
      Provider<StockRefillHomeService> stockRefillHomeServiceProvider,
      Provider<StockRefillScanningService> stockRefillScanningServiceProvider) {
    return new StockRefillItemViewModel_Factory(stockRefillHomeServiceProvider, stockRefillScanningServiceProvider);
  }

  public static StockRefillItemViewModel newInstance(
      StockRefillHomeService stockRefillHomeService,
      StockRefillScanningService stockRefillScanningService) {
    return new StockRefillItemViewModel(stockRefillHomeService, stockRefillScanningService);
  }
}

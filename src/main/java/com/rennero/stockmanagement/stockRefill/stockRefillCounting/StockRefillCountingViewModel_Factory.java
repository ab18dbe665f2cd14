/*
 * Dagger factory that builds a StockRefillCountingViewModel. Its only dependency, a
 * StockRefillCountingService, comes from the Provider passed at construction.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillCounting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockRefillCountingViewModel_Factory implements Factory<StockRefillCountingViewModel> {
  private final Provider<StockRefillCountingService> countingServiceProvider;

  public StockRefillCountingViewModel_Factory(
      Provider<StockRefillCountingService> countingServiceProvider) {
    this.countingServiceProvider = countingServiceProvider;
  }

  @Override
  public StockRefillCountingViewModel get() {
    // The service is fetched on each call and every call returns a new view model.
    return newInstance(countingServiceProvider.get());
  }

  public static StockRefillCountingViewModel_Factory create(
      Provider<StockRefillCountingService> countingServiceProvider) {
    return new StockRefillCountingViewModel_Factory(countingServiceProvider);
  }

  /**
   * Static entry point for building the view model from a service already in hand, with no
   * Provider involved.
   */
  public static StockRefillCountingViewModel newInstance(
      StockRefillCountingService countingService) {
    return new StockRefillCountingViewModel(countingService);
  }
}

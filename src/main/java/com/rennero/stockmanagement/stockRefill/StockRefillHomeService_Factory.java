/*
 * Creates StockRefillHomeService objects from a StockRefillApi and a HomeService. get resolves
 * both providers on every call, and newInstance calls the constructor directly.
 */
package com.rennero.stockmanagement.stockRefill;

import com.rennero.stockmanagement.api.StockRefillApi;
import com.rennero.stockmanagement.home.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockRefillHomeService_Factory implements Factory<StockRefillHomeService> {
  private final Provider<StockRefillApi> stockRefillApiProvider;

  private final Provider<HomeService> homeServiceProvider;

  public StockRefillHomeService_Factory(Provider<StockRefillApi> stockRefillApiProvider,
      Provider<HomeService> homeServiceProvider) {
    this.stockRefillApiProvider = stockRefillApiProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public StockRefillHomeService get() {
    // Providers are read API first, then HomeService, matching the constructor's parameter order.
    return newInstance(stockRefillApiProvider.get(), homeServiceProvider.get());
  }

  /**
   * Only stores the two providers, so nothing is resolved until get.
   */
  public static StockRefillHomeService_Factory create(
      Provider<StockRefillApi> stockRefillApiProvider, Provider<HomeService> homeServiceProvider) {
    return new StockRefillHomeService_Factory(stockRefillApiProvider, homeServiceProvider);
  }

  /**
   * Bypasses the providers, so the caller must supply both dependencies.
   */
  public static StockRefillHomeService newInstance(StockRefillApi stockRefillApi,
      HomeService homeService) {
    return new StockRefillHomeService(stockRefillApi, homeService);
  }
}

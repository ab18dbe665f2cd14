/*
 * Creates a new StockPickSyncService on each get from a StockPickApi and a StockPickDataService,
 * pulling each from its provider in constructor order. Both custom sync service factories take a
 * provider of this type. Whether they share one StockPickSyncService depends on how that provider
 * is bound, not on this factory.
 */
package com.rennero.stockmanagement.sync;

import com.rennero.stockmanagement.api.StockPickApi;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockPickSyncService_Factory implements Factory<StockPickSyncService> {
  private final Provider<StockPickApi> stockPickApiProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  public StockPickSyncService_Factory(Provider<StockPickApi> stockPickApiProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider) {
    this.stockPickApiProvider = stockPickApiProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
  }

  @Override
  public StockPickSyncService get() {
    // Nothing is cached, so two calls yield two separate services.
    return newInstance(stockPickApiProvider.get(), stockPickDataServiceProvider.get());
  }

  public static StockPickSyncService_Factory create(
      Provider<StockPickApi> stockPickApiProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider) {
    return new StockPickSyncService_Factory(stockPickApiProvider, stockPickDataServiceProvider);
  }

  public static StockPickSyncService newInstance(StockPickApi stockPickApi,
      StockPickDataService stockPickDataService) {
    return new StockPickSyncService(stockPickApi, stockPickDataService);
  }
}

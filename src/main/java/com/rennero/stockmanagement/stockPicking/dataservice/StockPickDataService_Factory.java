/*
 * Produces StockPickDataService objects, each wrapping the StockPickApi that the single Provider
 * returns at the moment get() is called.
 */
package com.rennero.stockmanagement.stockPicking.dataservice;

import com.rennero.stockmanagement.api.StockPickApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockPickDataService_Factory implements Factory<StockPickDataService> {
  private final Provider<StockPickApi> stockPickApiProvider;

  public StockPickDataService_Factory(Provider<StockPickApi> stockPickApiProvider) {
    this.stockPickApiProvider = stockPickApiProvider;
  }

  @Override
  public StockPickDataService get() {
    return newInstance(stockPickApiProvider.get());
  }

  public static StockPickDataService_Factory create(Provider<StockPickApi> stockPickApiProvider) {
    return new StockPickDataService_Factory(stockPickApiProvider);
  }

  public static StockPickDataService newInstance(StockPickApi stockPickApi) {
    // No further injection follows construction, so the API passed here is the service's only
    // dependency from this factory.
    return new StockPickDataService(stockPickApi);
  }
}

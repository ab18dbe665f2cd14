/*
 * Builds HomeService objects for Dagger from three providers of API clients. The constructor
 * stores the providers. Each get call asks every provider for a value and passes the three in a
 * fixed order to newInstance, which calls the HomeService constructor. create is a static shortcut
 * to the constructor, and newInstance lets callers build the service from values they already
 * hold.
 */
package com.rennero.stockmanagement.home;

import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.api.StockPickApi;
import com.rennero.stockmanagement.api.StockRefillApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeService_Factory implements Factory<HomeService> {
  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  private final Provider<StockPickApi> stockPickApiProvider;

  private final Provider<StockRefillApi> stockRefillApiProvider;

  public HomeService_Factory(Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<StockPickApi> stockPickApiProvider,
      Provider<StockRefillApi> stockRefillApiProvider) {
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
    this.stockPickApiProvider = stockPickApiProvider;
    this.stockRefillApiProvider = stockRefillApiProvider;
  }

  // Nothing is cached here, so each call yields a new HomeService. Whether the API clients are
  // shared depends on what the providers return.
  @Override
  public HomeService get() {
    return newInstance(schedulerServiceApiProvider.get(), stockPickApiProvider.get(), stockRefillApiProvider.get());
  }

  public static HomeService_Factory create(Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<StockPickApi> stockPickApiProvider,
      Provider<StockRefillApi> stockRefillApiProvider) {
    return new HomeService_Factory(schedulerServiceApiProvider, stockPickApiProvider, stockRefillApiProvider);
  }

  // Argument order must match the HomeService constructor: scheduler API, then stock pick API,
  // then stock refill API.
  public static HomeService newInstance(SchedulerServiceApi schedulerServiceApi,
      StockPickApi stockPickApi, StockRefillApi stockRefillApi) {
    return new HomeService(schedulerServiceApi, stockPickApi, stockRefillApi);
  }
}

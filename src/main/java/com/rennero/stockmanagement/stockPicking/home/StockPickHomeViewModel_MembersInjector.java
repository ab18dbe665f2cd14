/*
 * Assigns the service field of a StockPickHomeViewModel. injectMembers pulls a
 * StockPickDataService from the stored Provider on each call and passes it to the static
 * injectService. StockPickHomeViewModel_Factory calls injectService directly right after
 * constructing each view model.
 */
package com.rennero.stockmanagement.stockPicking.home;

import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPickHomeViewModel_MembersInjector implements MembersInjector<StockPickHomeViewModel> {
  private final Provider<StockPickDataService> serviceProvider;

  public StockPickHomeViewModel_MembersInjector(Provider<StockPickDataService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<StockPickHomeViewModel> create(
      Provider<StockPickDataService> serviceProvider) {
    return new StockPickHomeViewModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(StockPickHomeViewModel instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(StockPickHomeViewModel instance,
      StockPickDataService service) {
    // Direct assignment, so the service field cannot be private. It replaces any value already
    // held, including one set earlier by a previous injection.
    instance.service = service;
  }
}

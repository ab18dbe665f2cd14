/*
 * Sets the service field of a PriroRiaViewModel. injectMembers takes the value from its provider
 * on demand, while the static injectService takes a given value; PriroRiaViewModel_Factory calls
 * injectService right after construction.
 */
package com.rennero.stockmanagement.stockPicking.priroRia;

import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriroRiaViewModel_MembersInjector implements MembersInjector<PriroRiaViewModel> {
  private final Provider<StockPickDataService> serviceProvider;

  public PriroRiaViewModel_MembersInjector(
      Provider<StockPickDataService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PriroRiaViewModel> create(
      Provider<StockPickDataService> serviceProvider) {
    return new PriroRiaViewModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(PriroRiaViewModel instance) {
    // Calls the provider once per injection, so repeated calls get whatever the provider returns
    // each time.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(PriroRiaViewModel instance,
      StockPickDataService service) {
    // Plain field write that replaces any earlier value, so the field must be visible from this
    // package.
    instance.service = service;
  }
}

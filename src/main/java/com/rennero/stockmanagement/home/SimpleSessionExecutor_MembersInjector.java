/*
 * Fills the service and homeService fields of an existing SimpleSessionExecutor. injectMembers
 * takes one value from each provider and passes it to the static setters, which assign the fields
 * directly. SimpleSessionExecutor_Factory also calls those setters itself after constructing an
 * instance.
 */
package com.rennero.stockmanagement.home;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpleSessionExecutor_MembersInjector implements MembersInjector<SimpleSessionExecutor> {
  private final Provider<SessionExecutorService> serviceProvider;

  private final Provider<HomeService> homeServiceProvider;

  public SimpleSessionExecutor_MembersInjector(Provider<SessionExecutorService> serviceProvider,
      Provider<HomeService> homeServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<SimpleSessionExecutor> create(
      Provider<SessionExecutorService> serviceProvider,
      Provider<HomeService> homeServiceProvider) {
    return new SimpleSessionExecutor_MembersInjector(serviceProvider, homeServiceProvider);
  }

  @Override
  public void injectMembers(SimpleSessionExecutor instance) {
    injectService(instance, serviceProvider.get());
    injectHomeService(instance, homeServiceProvider.get());
  }

  // Writes straight to the field, so the field must be reachable from this package. Any earlier
  // value is replaced.
  public static void injectService(SimpleSessionExecutor instance,
      SessionExecutorService service) {
    instance.service = service;
  }

  // Replaces homeService with no check on either argument. A null instance throws
  // NullPointerException, and a null homeService is stored as is.
  public static void injectHomeService(SimpleSessionExecutor instance,
      HomeService homeService) {
    instance.homeService = homeService;
  }
}

/*
 * Builds SimpleSessionExecutor objects for Dagger by field injection rather than constructor
 * arguments. get first calls the no-argument constructor, then sets the service and homeService
 * fields through SimpleSessionExecutor_MembersInjector, taking each value from its provider.
 */
package com.rennero.stockmanagement.home;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpleSessionExecutor_Factory implements Factory<SimpleSessionExecutor> {
  private final Provider<SessionExecutorService> serviceProvider;

  private final Provider<HomeService> homeServiceProvider;

  public SimpleSessionExecutor_Factory(Provider<SessionExecutorService> serviceProvider,
      Provider<HomeService> homeServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public SimpleSessionExecutor get() {
    // The instance must exist before the two inject calls, since they write its fields. Code that
    // calls newInstance directly gets an object whose service and homeService are still unset.
    SimpleSessionExecutor instance = newInstance();
    SimpleSessionExecutor_MembersInjector.injectService(instance, serviceProvider.get());
    SimpleSessionExecutor_MembersInjector.injectHomeService(instance, homeServiceProvider.get());
    return instance;
  }

  // Stores the providers without calling them, so no SessionExecutorService or HomeService is made
  // until get.
  public static SimpleSessionExecutor_Factory create(
      Provider<SessionExecutorService> serviceProvider,
      Provider<HomeService> homeServiceProvider) {
    return new SimpleSessionExecutor_Factory(serviceProvider, homeServiceProvider);
  }

  public static SimpleSessionExecutor newInstance() {
    return new SimpleSessionExecutor();
  }
}

/*
 * Produces SingleProductSessionExecutor objects in two steps. The no-argument constructor runs
 * first, then a SessionExecutorService from the provider is written into the instance's service
 * field through SingleProductSessionExecutor_MembersInjector.
 */
package com.rennero.stockmanagement.freeflow;

import com.rennero.stockmanagement.home.SessionExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleProductSessionExecutor_Factory implements Factory<SingleProductSessionExecutor> {
  private final Provider<SessionExecutorService> serviceProvider;

  public SingleProductSessionExecutor_Factory(
      Provider<SessionExecutorService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SingleProductSessionExecutor get() {
    // Between this line and the next, service is not yet set, so the constructor must not rely on
    // it; callers of get() only receive the object after the field is filled.
    SingleProductSessionExecutor instance = newInstance();
    SingleProductSessionExecutor_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  public static SingleProductSessionExecutor_Factory create(
      Provider<SessionExecutorService> serviceProvider) {
    return new SingleProductSessionExecutor_Factory(serviceProvider);
  }

  /**
   * Unlike get(), this leaves service unset, so the caller has to inject it before use.
   */
  public static SingleProductSessionExecutor newInstance() {
    return new SingleProductSessionExecutor();
  }
}

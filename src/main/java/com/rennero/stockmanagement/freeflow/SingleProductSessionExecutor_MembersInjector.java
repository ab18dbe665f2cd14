/*
 * Sets the service field of a SingleProductSessionExecutor from a SessionExecutorService provider.
 * The static injectService is also what SingleProductSessionExecutor_Factory calls right after
 * constructing an instance. Field injection and factory creation therefore write the same field in
 * the same way.
 */
package com.rennero.stockmanagement.freeflow;

import com.rennero.stockmanagement.home.SessionExecutorService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleProductSessionExecutor_MembersInjector implements MembersInjector<SingleProductSessionExecutor> {
  private final Provider<SessionExecutorService> serviceProvider;

  public SingleProductSessionExecutor_MembersInjector(
      Provider<SessionExecutorService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SingleProductSessionExecutor> create(
      Provider<SessionExecutorService> serviceProvider) {
    return new SingleProductSessionExecutor_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SingleProductSessionExecutor instance) {
    // Calling this on an instance that already has a service replaces it with a freshly fetched
    // one.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(SingleProductSessionExecutor instance,
      SessionExecutorService service) {
    instance.service = service;
  }
}

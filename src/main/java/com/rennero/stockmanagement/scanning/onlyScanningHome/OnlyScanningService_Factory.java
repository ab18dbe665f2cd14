/*
 * Builds OnlyScanningService objects from providers of SessionExecutorService, CountingService and
 * FreeFlowService. get draws one object from each provider and hands the three to newInstance,
 * which calls the OnlyScanningService constructor. The two view model factories in this document
 * take OnlyScanningService providers, and this factory makes objects of that type.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.freeflow.FreeFlowService;
import com.rennero.stockmanagement.home.SessionExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlyScanningService_Factory implements Factory<OnlyScanningService> {
  /**
   * Providers are kept rather than values, so each service is fetched at the time get runs, not
   * when this factory is built.
   */
  private final Provider<SessionExecutorService> sessionExecutorServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<FreeFlowService> freeFlowServiceProvider;

  public OnlyScanningService_Factory(
      Provider<SessionExecutorService> sessionExecutorServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<FreeFlowService> freeFlowServiceProvider) {
    this.sessionExecutorServiceProvider = sessionExecutorServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.freeFlowServiceProvider = freeFlowServiceProvider;
  }

  @Override
  public OnlyScanningService get() {
    // Each call makes a new OnlyScanningService and asks all three providers again, in the order
    // session executor, counting, free flow.
    return newInstance(sessionExecutorServiceProvider.get(), countingServiceProvider.get(), freeFlowServiceProvider.get());
  }

  public static OnlyScanningService_Factory create(
      Provider<SessionExecutorService> sessionExecutorServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<FreeFlowService> freeFlowServiceProvider) {
    // Stores the three providers without calling them, so a null provider fails only on the first
    // get.
    return new OnlyScanningService_Factory(sessionExecutorServiceProvider, countingServiceProvider, freeFlowServiceProvider);
  }

  public static OnlyScanningService newInstance(SessionExecutorService sessionExecutorService,
      CountingService countingService, FreeFlowService freeFlowService) {
    // Builds the service directly from objects the caller already holds. The argument order
    // matches the constructor.
    return new OnlyScanningService(sessionExecutorService, countingService, freeFlowService);
  }
}

/*
 * Sets StockManagementApplication's workerFactory field: injectMembers takes one HiltWorkerFactory
 * from the Provider on each call and passes it to injectWorkerFactory.
 */
package com.rennero.stockmanagement;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockManagementApplication_MembersInjector implements MembersInjector<StockManagementApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public StockManagementApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<StockManagementApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new StockManagementApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(StockManagementApplication instance) {
    // The get call runs at injection time, not at construction, so the factory is resolved only
    // when the application is injected.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(StockManagementApplication instance,
      HiltWorkerFactory workerFactory) {
    // Direct field write, so workerFactory must be visible within this package.
    instance.workerFactory = workerFactory;
  }
}

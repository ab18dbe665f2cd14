/*
 * Builds OnlyScanningCountingViewModel objects from an OnlyScanningService provider. get pulls a
 * service from the provider and passes it to newInstance, which calls the view model constructor.
 */
package com.rennero.stockmanagement.scanning.onlyScanningCounting;

import com.rennero.stockmanagement.scanning.onlyScanningHome.OnlyScanningService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlyScanningCountingViewModel_Factory implements Factory<OnlyScanningCountingViewModel> {
  private final Provider<OnlyScanningService> onlyScanningServiceProvider;

  public OnlyScanningCountingViewModel_Factory(
      Provider<OnlyScanningService> onlyScanningServiceProvider) {
    this.onlyScanningServiceProvider = onlyScanningServiceProvider;
  }

  @Override
  public OnlyScanningCountingViewModel get() {
    // Every call creates a new view model; two view models share one service only if the provider
    // returns the same object twice.
    return newInstance(onlyScanningServiceProvider.get());
  }

  public static OnlyScanningCountingViewModel_Factory create(
      Provider<OnlyScanningService> onlyScanningServiceProvider) {
    return new OnlyScanningCountingViewModel_Factory(onlyScanningServiceProvider);
  }

  /**
   * Lets a caller that already holds a service build the view model without a provider, with no
   * checks of its own.
   */
  public static OnlyScanningCountingViewModel newInstance(OnlyScanningService onlyScanningService) {
    return new OnlyScanningCountingViewModel(onlyScanningService);
  }
}

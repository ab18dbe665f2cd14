/*
 * Builds BatchSelectionViewModel instances. get fetches a CountingService from the stored provider
 * and passes it to the constructor through newInstance. newInstance can also be called directly
 * with a service already in hand.
 */
package com.rennero.stockmanagement.batchselection;

import com.rennero.stockmanagement.counting.CountingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchSelectionViewModel_Factory implements Factory<BatchSelectionViewModel> {
  private final Provider<CountingService> countingServiceProvider;

  public BatchSelectionViewModel_Factory(Provider<CountingService> countingServiceProvider) {
    this.countingServiceProvider = countingServiceProvider;
  }

  @Override
  public BatchSelectionViewModel get() {
    // A service is requested on every get call, so view models are not shared by this factory.
    return newInstance(countingServiceProvider.get());
  }

  public static BatchSelectionViewModel_Factory create(
      Provider<CountingService> countingServiceProvider) {
    return new BatchSelectionViewModel_Factory(countingServiceProvider);
  }

  public static BatchSelectionViewModel newInstance(CountingService countingService) {
    return new BatchSelectionViewModel(countingService);
  }
}

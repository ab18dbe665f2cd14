/*
 * Sets the viewModel field of a StockRefillScanningFragment for Dagger. It uses the same
 * StockRefillScanningViewModel type as the camera fragment's injector. injectMembers pulls an
 * instance from the stored Provider and passes it to the static injectViewModel.
 */
package com.rennero.stockmanagement.stockRefill.scanning;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockRefillScanningFragment_MembersInjector implements MembersInjector<StockRefillScanningFragment> {
  private final Provider<StockRefillScanningViewModel> viewModelProvider;

  public StockRefillScanningFragment_MembersInjector(
      Provider<StockRefillScanningViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockRefillScanningFragment> create(
      Provider<StockRefillScanningViewModel> viewModelProvider) {
    return new StockRefillScanningFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockRefillScanningFragment instance) {
    // get() runs on every injection, and the provider's binding controls whether an instance is
    // shared.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockRefillScanningFragment instance,
      StockRefillScanningViewModel viewModel) {
    // This is a direct field assignment, so the field must not be private.
    instance.viewModel = viewModel;
  }
}

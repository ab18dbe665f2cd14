/*
 * Sets the viewModel field of a StockRefillCameraFragment for Dagger. injectMembers asks the
 * stored Provider for a StockRefillScanningViewModel and passes it to the static injectViewModel,
 * which assigns the field directly.
 */
package com.rennero.stockmanagement.stockRefill.scanning;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockRefillCameraFragment_MembersInjector implements MembersInjector<StockRefillCameraFragment> {
  private final Provider<StockRefillScanningViewModel> viewModelProvider;

  public StockRefillCameraFragment_MembersInjector(
      Provider<StockRefillScanningViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockRefillCameraFragment> create(
      Provider<StockRefillScanningViewModel> viewModelProvider) {
    return new StockRefillCameraFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockRefillCameraFragment instance) {
    // Each injection calls get() again, so the provider's binding decides whether fragments
    // receive one shared view model or separate ones.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockRefillCameraFragment instance,
      StockRefillScanningViewModel viewModel) {
    // This is a plain field write, so the field must not be private.
    instance.viewModel = viewModel;
  }
}

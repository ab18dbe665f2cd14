/*
 * Sets the viewModel field of a StockPickScannerFragment to a StockPickScannerViewModel from a
 * stored Provider. Each injectMembers call runs get() on that provider and passes the result to
 * injectViewModel, a static assignment that can also be called directly with an existing view
 * model.
 */
package com.rennero.stockmanagement.stockPicking.scanning;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPickScannerFragment_MembersInjector implements MembersInjector<StockPickScannerFragment> {
  private final Provider<StockPickScannerViewModel> viewModelProvider;

  public StockPickScannerFragment_MembersInjector(
      Provider<StockPickScannerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockPickScannerFragment> create(
      Provider<StockPickScannerViewModel> viewModelProvider) {
    return new StockPickScannerFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockPickScannerFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockPickScannerFragment instance,
      StockPickScannerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Fills the viewModel field of a StockPickCountingFragment with a StockPickCountingViewModel.
 * injectMembers draws the value from its provider, and the static injectViewModel assigns a value
 * the caller already has.
 */
package com.rennero.stockmanagement.stockPicking.stockPickingCounting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPickCountingFragment_MembersInjector implements MembersInjector<StockPickCountingFragment> {
  private final Provider<StockPickCountingViewModel> viewModelProvider;

  public StockPickCountingFragment_MembersInjector(
      Provider<StockPickCountingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockPickCountingFragment> create(
      Provider<StockPickCountingViewModel> viewModelProvider) {
    return new StockPickCountingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockPickCountingFragment instance) {
    // Resolves the provider anew on each call, so injecting the same fragment twice replaces its
    // view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockPickCountingFragment instance,
      StockPickCountingViewModel viewModel) {
    // Direct assignment, so the fragment's viewModel field must be reachable from this package.
    instance.viewModel = viewModel;
  }
}

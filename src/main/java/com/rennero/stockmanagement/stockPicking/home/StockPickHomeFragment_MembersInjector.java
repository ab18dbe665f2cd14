/*
 * Fills the viewModel field of a StockPickHomeFragment with a StockPickHomeViewModel.
 * injectMembers takes a value from the Provider on each call and forwards it to the static
 * injectViewModel, which may also be called directly with an existing view model.
 */
package com.rennero.stockmanagement.stockPicking.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPickHomeFragment_MembersInjector implements MembersInjector<StockPickHomeFragment> {
  private final Provider<StockPickHomeViewModel> viewModelProvider;

  public StockPickHomeFragment_MembersInjector(
      Provider<StockPickHomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockPickHomeFragment> create(
      Provider<StockPickHomeViewModel> viewModelProvider) {
    return new StockPickHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockPickHomeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockPickHomeFragment instance,
      StockPickHomeViewModel viewModel) {
    // Assigns the field directly, so viewModel must be non-private. Repeated injection overwrites
    // any earlier value.
    instance.viewModel = viewModel;
  }
}

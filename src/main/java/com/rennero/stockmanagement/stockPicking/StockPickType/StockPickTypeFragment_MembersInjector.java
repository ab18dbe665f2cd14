/*
 * Fills the viewModel field of a StockPickTypeFragment with a StockPickTypeViewModel.
 * injectMembers asks the stored Provider for a value each time it runs and passes it to the static
 * injectViewModel, which can also be used on its own with a view model obtained some other way.
 */
package com.rennero.stockmanagement.stockPicking.StockPickType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPickTypeFragment_MembersInjector implements MembersInjector<StockPickTypeFragment> {
  private final Provider<StockPickTypeViewModel> viewModelProvider;

  public StockPickTypeFragment_MembersInjector(
      Provider<StockPickTypeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockPickTypeFragment> create(
      Provider<StockPickTypeViewModel> viewModelProvider) {
    return new StockPickTypeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockPickTypeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockPickTypeFragment instance,
      StockPickTypeViewModel viewModel) {
    // Direct field assignment, so viewModel must stay non-private. A second injection replaces the
    // first value.
    instance.viewModel = viewModel;
  }
}

/*
 * Fills a StockTakeTypeFragment's viewModel field from the provider given at construction.
 * injectMembers fetches a value from that provider on each call and hands it to the static
 * injectViewModel, which does the assignment.
 */
package com.rennero.stockmanagement.freeflow.stockTakeType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockTakeTypeFragment_MembersInjector implements MembersInjector<StockTakeTypeFragment> {
  private final Provider<StockTakeTypeViewModel> viewModelProvider;

  public StockTakeTypeFragment_MembersInjector(
      Provider<StockTakeTypeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockTakeTypeFragment> create(
      Provider<StockTakeTypeViewModel> viewModelProvider) {
    return new StockTakeTypeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockTakeTypeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockTakeTypeFragment instance,
      StockTakeTypeViewModel viewModel) {
    // This writes the field directly, so the fragment's viewModel field cannot be private.
    instance.viewModel = viewModel;
  }
}

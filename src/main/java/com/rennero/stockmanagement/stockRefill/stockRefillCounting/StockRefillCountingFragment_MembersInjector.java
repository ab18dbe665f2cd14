/*
 * Sets the viewModel field of a StockRefillCountingFragment for Dagger. injectMembers asks the
 * stored Provider for a StockRefillCountingViewModel and passes it to the static injectViewModel,
 * which assigns the field directly.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillCounting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockRefillCountingFragment_MembersInjector implements MembersInjector<StockRefillCountingFragment> {
  private final Provider<StockRefillCountingViewModel> viewModelProvider;

  public StockRefillCountingFragment_MembersInjector(
      Provider<StockRefillCountingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockRefillCountingFragment> create(
      Provider<StockRefillCountingViewModel> viewModelProvider) {
    return new StockRefillCountingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockRefillCountingFragment instance) {
    // get() is called again on every injection, so sharing between fragments depends only on how
    // the provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockRefillCountingFragment instance,
      StockRefillCountingViewModel viewModel) {
    // This is a direct assignment, so the field must be visible outside the fragment, not private.
    instance.viewModel = viewModel;
  }
}

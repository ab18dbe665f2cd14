/*
 * Sets the viewModel field of a StockRefillPickingItemFragment from a provider. It does this
 * either through injectMembers or through the static injectViewModel when a value is already in
 * hand.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockRefillPickingItemFragment_MembersInjector implements MembersInjector<StockRefillPickingItemFragment> {
  private final Provider<StockRefillItemViewModel> viewModelProvider;

  public StockRefillPickingItemFragment_MembersInjector(
      Provider<StockRefillItemViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockRefillPickingItemFragment> create(
      Provider<StockRefillItemViewModel> viewModelProvider) {
    return new StockRefillPickingItemFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockRefillPickingItemFragment instance) {
    // Each call asks the provider afresh, so injecting the same fragment twice may replace its
    // view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockRefillPickingItemFragment instance,
      StockRefillItemViewModel viewModel) {
    // The field is written directly, so it cannot be private in the fragment.
    instance.viewModel = viewModel;
  }
}

/*
 * Sets the viewModel field of a StockRefillActivity to a StockRefillMainViewModel. injectMembers
 * takes the value from its provider, and the static injectViewModel assigns a value given by the
 * caller.
 */
package com.rennero.stockmanagement.stockRefill;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockRefillActivity_MembersInjector implements MembersInjector<StockRefillActivity> {
  private final Provider<StockRefillMainViewModel> viewModelProvider;

  public StockRefillActivity_MembersInjector(
      Provider<StockRefillMainViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockRefillActivity> create(
      Provider<StockRefillMainViewModel> viewModelProvider) {
    return new StockRefillActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockRefillActivity instance) {
    // Resolves the provider on each call, so a second injection replaces the activity's view
    // model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockRefillActivity instance,
      StockRefillMainViewModel viewModel) {
    // Direct write to a field that must be visible from this package.
    instance.viewModel = viewModel;
  }
}

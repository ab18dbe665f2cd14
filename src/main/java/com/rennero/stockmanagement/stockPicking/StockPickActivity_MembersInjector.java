/*
 * Fills the viewModel field of a StockPickActivity with a StockPickViewModel. injectMembers asks
 * the held Provider for a value on every call and hands it to the static injectViewModel, which
 * can also be called directly with a view model built elsewhere.
 */
package com.rennero.stockmanagement.stockPicking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPickActivity_MembersInjector implements MembersInjector<StockPickActivity> {
  private final Provider<StockPickViewModel> viewModelProvider;

  public StockPickActivity_MembersInjector(Provider<StockPickViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockPickActivity> create(
      Provider<StockPickViewModel> viewModelProvider) {
    return new StockPickActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockPickActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockPickActivity instance, StockPickViewModel viewModel) {
    // Writes the field directly, so viewModel cannot be private. Any value already in the field is
    // overwritten.
    instance.viewModel = viewModel;
  }
}

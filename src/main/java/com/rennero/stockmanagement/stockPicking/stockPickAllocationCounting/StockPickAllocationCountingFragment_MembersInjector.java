/*
 * Sets the viewModel field of a StockPickAllocationCountingFragment to a
 * StockPickAllocationCountingViewModel taken from a stored Provider. The constructor or create
 * keeps that provider, and each injectMembers call asks it for an instance and hands the instance
 * to injectViewModel, which only assigns the field and can also be called directly.
 */
package com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPickAllocationCountingFragment_MembersInjector implements MembersInjector<StockPickAllocationCountingFragment> {
  private final Provider<StockPickAllocationCountingViewModel> viewModelProvider;

  public StockPickAllocationCountingFragment_MembersInjector(
      Provider<StockPickAllocationCountingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockPickAllocationCountingFragment> create(
      Provider<StockPickAllocationCountingViewModel> viewModelProvider) {
    return new StockPickAllocationCountingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockPickAllocationCountingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockPickAllocationCountingFragment instance,
      StockPickAllocationCountingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

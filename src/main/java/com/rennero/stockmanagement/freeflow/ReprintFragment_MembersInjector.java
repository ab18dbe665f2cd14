/*
 * Sets a ReprintFragment's viewModel field to a FreeFlowViewModel. injectMembers takes it from the
 * stored provider. injectViewModel accepts an instance directly.
 */
package com.rennero.stockmanagement.freeflow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReprintFragment_MembersInjector implements MembersInjector<ReprintFragment> {
  private final Provider<FreeFlowViewModel> viewModelProvider;

  public ReprintFragment_MembersInjector(Provider<FreeFlowViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReprintFragment> create(
      Provider<FreeFlowViewModel> viewModelProvider) {
    return new ReprintFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ReprintFragment instance) {
    // Each call asks the provider again and replaces any viewModel the fragment already holds.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ReprintFragment instance, FreeFlowViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

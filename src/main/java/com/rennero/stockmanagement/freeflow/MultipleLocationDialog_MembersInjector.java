/*
 * Sets a MultipleLocationDialog's viewModel field to a FreeFlowViewModel. It uses the same view
 * model type as FreeFlowFragment and ReprintFragment, and whether they get one shared instance
 * depends on the provider passed in.
 */
package com.rennero.stockmanagement.freeflow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultipleLocationDialog_MembersInjector implements MembersInjector<MultipleLocationDialog> {
  private final Provider<FreeFlowViewModel> viewModelProvider;

  public MultipleLocationDialog_MembersInjector(Provider<FreeFlowViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MultipleLocationDialog> create(
      Provider<FreeFlowViewModel> viewModelProvider) {
    return new MultipleLocationDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MultipleLocationDialog instance) {
    // Fetches from the provider on each call and overwrites any viewModel the dialog already
    // holds.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MultipleLocationDialog instance,
      FreeFlowViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

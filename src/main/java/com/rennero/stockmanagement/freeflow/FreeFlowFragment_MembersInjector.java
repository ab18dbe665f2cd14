/*
 * Sets a FreeFlowFragment's viewModel field to a FreeFlowViewModel. injectMembers takes the value
 * from the stored provider. injectViewModel accepts one supplied directly.
 */
package com.rennero.stockmanagement.freeflow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeFlowFragment_MembersInjector implements MembersInjector<FreeFlowFragment> {
  private final Provider<FreeFlowViewModel> viewModelProvider;

  public FreeFlowFragment_MembersInjector(Provider<FreeFlowViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FreeFlowFragment> create(
      Provider<FreeFlowViewModel> viewModelProvider) {
    return new FreeFlowFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FreeFlowFragment instance) {
    // Each call fetches from the provider afresh and overwrites any viewModel already held by the
    // fragment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FreeFlowFragment instance, FreeFlowViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

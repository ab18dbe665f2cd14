/*
 * Injects a BatchSelectionViewModel into the fragment's view-model field, pulling it from the
 * provider given at construction. The static injectViewModel performs only the assignment and can
 * be called with any instance.
 */
package com.rennero.stockmanagement.batchselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchSelectionFragment_MembersInjector implements MembersInjector<BatchSelectionFragment> {
  private final Provider<BatchSelectionViewModel> viewModelProvider;

  public BatchSelectionFragment_MembersInjector(
      Provider<BatchSelectionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BatchSelectionFragment> create(
      Provider<BatchSelectionViewModel> viewModelProvider) {
    return new BatchSelectionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BatchSelectionFragment instance) {
    // The provider is read at each injection, not when the injector is built.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BatchSelectionFragment instance,
      BatchSelectionViewModel viewModel) {
    // Overwrites any value the field held before.
    instance.viewModel = viewModel;
  }
}

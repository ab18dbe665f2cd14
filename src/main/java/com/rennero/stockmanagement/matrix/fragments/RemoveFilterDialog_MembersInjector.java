/*
 * Fills the viewModel field of a RemoveFilterDialog with a FilterViewModel taken from the stored
 * provider. injectMembers() resolves the provider and passes the result to injectViewModel(),
 * which also accepts a view model supplied directly.
 */
package com.rennero.stockmanagement.matrix.fragments;

import com.rennero.stockmanagement.matrix.FilterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveFilterDialog_MembersInjector implements MembersInjector<RemoveFilterDialog> {
  private final Provider<FilterViewModel> viewModelProvider;

  public RemoveFilterDialog_MembersInjector(Provider<FilterViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RemoveFilterDialog> create(
      Provider<FilterViewModel> viewModelProvider) {
    return new RemoveFilterDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RemoveFilterDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RemoveFilterDialog instance, FilterViewModel viewModel) {
    // This writes the field directly, so viewModel must be package-visible. A null instance throws
    // NullPointerException.
    instance.viewModel = viewModel;
  }
}

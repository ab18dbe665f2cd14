/*
 * Fills the viewModel field of a MatrixMultipleLocationDialog with a FilterViewModel taken from
 * the stored provider. injectMembers() resolves the provider and delegates to the static
 * injectViewModel(), which can also be called directly with a ready view model.
 */
package com.rennero.stockmanagement.matrix.fragments;

import com.rennero.stockmanagement.matrix.FilterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatrixMultipleLocationDialog_MembersInjector implements MembersInjector<MatrixMultipleLocationDialog> {
  private final Provider<FilterViewModel> viewModelProvider;

  public MatrixMultipleLocationDialog_MembersInjector(Provider<FilterViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MatrixMultipleLocationDialog> create(
      Provider<FilterViewModel> viewModelProvider) {
    return new MatrixMultipleLocationDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MatrixMultipleLocationDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MatrixMultipleLocationDialog instance,
      FilterViewModel viewModel) {
    // This writes the field directly, so viewModel must be visible within this package. A null
    // instance throws NullPointerException here.
    instance.viewModel = viewModel;
  }
}

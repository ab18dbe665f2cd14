/*
 * Fills the viewModel field of a MatrixScannedItemsFragment with a FilterViewModel taken from the
 * stored provider. injectMembers() resolves the provider and delegates to injectViewModel(), which
 * callers may also use directly with a ready view model.
 */
package com.rennero.stockmanagement.matrix.fragments;

import com.rennero.stockmanagement.matrix.FilterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatrixScannedItemsFragment_MembersInjector implements MembersInjector<MatrixScannedItemsFragment> {
  private final Provider<FilterViewModel> viewModelProvider;

  public MatrixScannedItemsFragment_MembersInjector(Provider<FilterViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MatrixScannedItemsFragment> create(
      Provider<FilterViewModel> viewModelProvider) {
    return new MatrixScannedItemsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MatrixScannedItemsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MatrixScannedItemsFragment instance, FilterViewModel viewModel) {
    // This writes the field directly, so viewModel cannot be private. A null instance throws
    // NullPointerException here.
    instance.viewModel = viewModel;
  }
}

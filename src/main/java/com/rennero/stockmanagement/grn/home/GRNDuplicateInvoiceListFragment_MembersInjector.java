/*
 * Fills a GRNDuplicateInvoiceListFragment's viewModel with a GRNDuplicateViewModel taken from the
 * provider stored at construction. injectMembers resolves the provider per call and passes the
 * value to the static injectViewModel.
 */
package com.rennero.stockmanagement.grn.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GRNDuplicateInvoiceListFragment_MembersInjector implements MembersInjector<GRNDuplicateInvoiceListFragment> {
  private final Provider<GRNDuplicateViewModel> viewModelProvider;

  public GRNDuplicateInvoiceListFragment_MembersInjector(
      Provider<GRNDuplicateViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GRNDuplicateInvoiceListFragment> create(
      Provider<GRNDuplicateViewModel> viewModelProvider) {
    return new GRNDuplicateInvoiceListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GRNDuplicateInvoiceListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(GRNDuplicateInvoiceListFragment instance,
      GRNDuplicateViewModel viewModel) {
    // This writes the fragment's field directly, so that field must remain accessible from this
    // package.
    instance.viewModel = viewModel;
  }
}

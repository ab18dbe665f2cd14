/*
 * Fills a ParcelDuplicateInvoiceListFragment's viewModel field with a ParcelDuplicateViewModel
 * from a Provider. injectMembers resolves one view model per call and passes it to the static
 * setter.
 */
package com.rennero.stockmanagement.parcelAck;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParcelDuplicateInvoiceListFragment_MembersInjector implements MembersInjector<ParcelDuplicateInvoiceListFragment> {
  private final Provider<ParcelDuplicateViewModel> viewModelProvider;

  public ParcelDuplicateInvoiceListFragment_MembersInjector(
      Provider<ParcelDuplicateViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ParcelDuplicateInvoiceListFragment> create(
      Provider<ParcelDuplicateViewModel> viewModelProvider) {
    return new ParcelDuplicateInvoiceListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ParcelDuplicateInvoiceListFragment instance) {
    // A fresh provider lookup happens on every injection, so repeated injection can replace the
    // field's value.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field write; the fragment's viewModel field must not be private for this to compile.
   */
  public static void injectViewModel(ParcelDuplicateInvoiceListFragment instance,
      ParcelDuplicateViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Fills a GRNPrintFragment's viewModel field with an OSECartViewModel taken from the held Provider
 * each time injectMembers runs.
 */
package com.rennero.stockmanagement.grn.print;

import com.rennero.stockmanagement.ose.scanneditems.OSECartViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GRNPrintFragment_MembersInjector implements MembersInjector<GRNPrintFragment> {
  private final Provider<OSECartViewModel> viewModelProvider;

  public GRNPrintFragment_MembersInjector(Provider<OSECartViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GRNPrintFragment> create(
      Provider<OSECartViewModel> viewModelProvider) {
    return new GRNPrintFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GRNPrintFragment instance) {
    // Calls get() once per injection, so whether separate fragments share one view model depends
    // on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(GRNPrintFragment instance, OSECartViewModel viewModel) {
    // Writes the field directly, so viewModel must stay non-private and visible from this package.
    instance.viewModel = viewModel;
  }
}

/*
 * Fills the viewModel field of an SPVerifyDetailPrintFragment. The injectMembers method takes a
 * view model from the stored provider and hands it to the static injectViewModel, which writes the
 * field.
 */
package com.rennero.stockmanagement.spVerify.detailprint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SPVerifyDetailPrintFragment_MembersInjector implements MembersInjector<SPVerifyDetailPrintFragment> {
  private final Provider<SPDetailPrintViewModel> viewModelProvider;

  public SPVerifyDetailPrintFragment_MembersInjector(
      Provider<SPDetailPrintViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SPVerifyDetailPrintFragment> create(
      Provider<SPDetailPrintViewModel> viewModelProvider) {
    return new SPVerifyDetailPrintFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SPVerifyDetailPrintFragment instance) {
    // The provider is asked once for each injection, so each fragment instance gets whatever that
    // provider returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SPVerifyDetailPrintFragment instance,
      SPDetailPrintViewModel viewModel) {
    // This is a direct field write from another class, so viewModel cannot be private, and any
    // earlier value is replaced.
    instance.viewModel = viewModel;
  }
}

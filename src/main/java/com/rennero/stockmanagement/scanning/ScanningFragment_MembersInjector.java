/*
 * Fills the viewModel field of a ScanningFragment for Dagger. injectMembers asks the provider for
 * a ScanningViewModel, and the static injectViewModel assigns it straight to the field, so that
 * field must not be private.
 */
package com.rennero.stockmanagement.scanning;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "ProtectedMemberInFinalClass"
})
public final class ScanningFragment_MembersInjector implements MembersInjector<ScanningFragment> {
  private final Provider<ScanningViewModel> viewModelProvider;

  public ScanningFragment_MembersInjector(Provider<ScanningViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScanningFragment> create(
      Provider<ScanningViewModel> viewModelProvider) {
    return new ScanningFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ScanningFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ScanningFragment instance, ScanningViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

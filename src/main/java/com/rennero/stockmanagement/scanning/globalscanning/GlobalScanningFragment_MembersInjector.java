/*
 * Fills the viewModel field of a GlobalScanningFragment with a ScanningViewModel from a provider.
 * injectMembers fetches one value and passes it to the static injectViewModel.
 */
package com.rennero.stockmanagement.scanning.globalscanning;

import com.rennero.stockmanagement.scanning.ScanningViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalScanningFragment_MembersInjector implements MembersInjector<GlobalScanningFragment> {
  private final Provider<ScanningViewModel> viewModelProvider;

  public GlobalScanningFragment_MembersInjector(Provider<ScanningViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GlobalScanningFragment> create(
      Provider<ScanningViewModel> viewModelProvider) {
    return new GlobalScanningFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GlobalScanningFragment instance) {
    // The provider is asked when a fragment is injected, not when this object is built, so each
    // fragment gets whatever the provider returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(GlobalScanningFragment instance, ScanningViewModel viewModel) {
    // Direct field write; the field must be visible to this package, so it cannot be private.
    instance.viewModel = viewModel;
  }
}

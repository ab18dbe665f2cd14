/*
 * Supplies a GRNGlobalScanningHomeFragment's viewModel with an OSECartViewModel from the provider
 * stored at construction. injectMembers draws one value per call and passes it to injectViewModel,
 * a static setter that can also be used on its own when the view model is already at hand.
 */
package com.rennero.stockmanagement.grn.globalScanning;

import com.rennero.stockmanagement.ose.scanneditems.OSECartViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GRNGlobalScanningHomeFragment_MembersInjector implements MembersInjector<GRNGlobalScanningHomeFragment> {
  private final Provider<OSECartViewModel> viewModelProvider;

  public GRNGlobalScanningHomeFragment_MembersInjector(
      Provider<OSECartViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GRNGlobalScanningHomeFragment> create(
      Provider<OSECartViewModel> viewModelProvider) {
    return new GRNGlobalScanningHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GRNGlobalScanningHomeFragment instance) {
    // The provider is asked again on each call, so injecting the same fragment twice can replace
    // its view model with another instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(GRNGlobalScanningHomeFragment instance,
      OSECartViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Injects a GRNCameraViewModel into the viewModel field of any GRNScanningBaseFragment, whatever
 * its VIEWMODEL type argument.
 */
package com.rennero.stockmanagement.grn.scanning;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GRNScanningBaseFragment_MembersInjector<VIEWMODEL> implements MembersInjector<GRNScanningBaseFragment<VIEWMODEL>> {
  private final Provider<GRNCameraViewModel> viewModelProvider;

  public GRNScanningBaseFragment_MembersInjector(Provider<GRNCameraViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  // VIEWMODEL is only carried through for type matching. The value injected is always a
  // GRNCameraViewModel, whatever VIEWMODEL is.
  public static <VIEWMODEL> MembersInjector<GRNScanningBaseFragment<VIEWMODEL>> create(
      Provider<GRNCameraViewModel> viewModelProvider) {
    return new GRNScanningBaseFragment_MembersInjector<VIEWMODEL>(viewModelProvider);
  }

  @Override
  public void injectMembers(GRNScanningBaseFragment<VIEWMODEL> instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static <VIEWMODEL> void injectViewModel(GRNScanningBaseFragment<VIEWMODEL> instance,
      GRNCameraViewModel viewModel) {
    // Assigns directly, so the base fragment's viewModel field must accept a GRNCameraViewModel
    // and be reachable from this package. Subclasses inherit the injected value through this
    // shared field.
    instance.viewModel = viewModel;
  }
}

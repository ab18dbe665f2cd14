/*
 * Sets a QRScannerBottomSheetDialog's viewModel field from a RegistrationViewModel provider,
 * calling the provider once per injectMembers call.
 */
package com.rennero.stockmanagement.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRScannerBottomSheetDialog_MembersInjector implements MembersInjector<QRScannerBottomSheetDialog> {
  private final Provider<RegistrationViewModel> viewModelProvider;

  public QRScannerBottomSheetDialog_MembersInjector(
      Provider<RegistrationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QRScannerBottomSheetDialog> create(
      Provider<RegistrationViewModel> viewModelProvider) {
    return new QRScannerBottomSheetDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(QRScannerBottomSheetDialog instance) {
    // The dialog gets the value only when injectMembers runs, so its viewModel field is unset
    // until then. Whether that object is the same one the other onboarding screens hold depends on
    // the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(QRScannerBottomSheetDialog instance,
      RegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Puts a RegistrationViewModel into a DeviceRegistrationActivity's viewModel field, taking it from
 * the provider on each injectMembers call.
 */
package com.rennero.stockmanagement.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRegistrationActivity_MembersInjector implements MembersInjector<DeviceRegistrationActivity> {
  private final Provider<RegistrationViewModel> viewModelProvider;

  public DeviceRegistrationActivity_MembersInjector(
      Provider<RegistrationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DeviceRegistrationActivity> create(
      Provider<RegistrationViewModel> viewModelProvider) {
    return new DeviceRegistrationActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(DeviceRegistrationActivity instance) {
    // The same RegistrationViewModel type is also injected into QRInstructionFragment and
    // QRScannerBottomSheetDialog. Whether all three receive one shared object depends on the
    // provider passed in.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DeviceRegistrationActivity instance,
      RegistrationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

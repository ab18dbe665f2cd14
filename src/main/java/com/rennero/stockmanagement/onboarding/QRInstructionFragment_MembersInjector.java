/*
 * Assigns a RegistrationViewModel to a QRInstructionFragment's viewModel field. The view model
 * comes from the provider given at construction and is fetched again on each injectMembers call.
 */
package com.rennero.stockmanagement.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRInstructionFragment_MembersInjector implements MembersInjector<QRInstructionFragment> {
  private final Provider<RegistrationViewModel> viewModelProvider;

  public QRInstructionFragment_MembersInjector(
      Provider<RegistrationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QRInstructionFragment> create(
      Provider<RegistrationViewModel> viewModelProvider) {
    return new QRInstructionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(QRInstructionFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(QRInstructionFragment instance,
      RegistrationViewModel viewModel) {
    // Nothing checks whether the field is already set, so a second injection overwrites the
    // earlier view model.
    instance.viewModel = viewModel;
  }
}

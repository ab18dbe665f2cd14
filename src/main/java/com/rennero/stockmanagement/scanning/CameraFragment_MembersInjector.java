/*
 * Fills the viewModel field of a CameraFragment for Dagger. injectMembers asks the provider for a
 * CameraViewModel, and the static injectViewModel assigns it straight to the field, so that field
 * must not be private.
 */
package com.rennero.stockmanagement.scanning;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "ProtectedMemberInFinalClass"
})
public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<CameraViewModel> viewModelProvider;

  public CameraFragment_MembersInjector(Provider<CameraViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<CameraViewModel> viewModelProvider) {
    return new CameraFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CameraFragment instance, CameraViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

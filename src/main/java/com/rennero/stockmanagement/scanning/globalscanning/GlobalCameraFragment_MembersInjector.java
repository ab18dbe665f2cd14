/*
 * Sets the viewModel field of a GlobalCameraFragment to a CameraViewModel taken from a provider.
 * injectMembers asks the provider for a value and hands it to the static injectViewModel.
 */
package com.rennero.stockmanagement.scanning.globalscanning;

import com.rennero.stockmanagement.scanning.CameraViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalCameraFragment_MembersInjector implements MembersInjector<GlobalCameraFragment> {
  private final Provider<CameraViewModel> viewModelProvider;

  public GlobalCameraFragment_MembersInjector(Provider<CameraViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GlobalCameraFragment> create(
      Provider<CameraViewModel> viewModelProvider) {
    return new GlobalCameraFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GlobalCameraFragment instance) {
    // The provider is asked once per call, so fragments share a view model only if the provider
    // returns the same object.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(GlobalCameraFragment instance, CameraViewModel viewModel) {
    // The field is assigned directly, so it must not be private.
    instance.viewModel = viewModel;
  }
}

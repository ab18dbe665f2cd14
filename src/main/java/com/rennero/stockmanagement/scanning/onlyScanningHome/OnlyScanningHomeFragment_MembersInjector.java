/*
 * Fills the viewModel field of an OnlyScanningHomeFragment with an OnlyScanningHomeViewModel from
 * a provider. injectMembers fetches one value per call and hands it to the static injectViewModel.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlyScanningHomeFragment_MembersInjector implements MembersInjector<OnlyScanningHomeFragment> {
  private final Provider<OnlyScanningHomeViewModel> viewModelProvider;

  public OnlyScanningHomeFragment_MembersInjector(
      Provider<OnlyScanningHomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OnlyScanningHomeFragment> create(
      Provider<OnlyScanningHomeViewModel> viewModelProvider) {
    return new OnlyScanningHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OnlyScanningHomeFragment instance) {
    // The provider is asked at injection time, so whether fragments share one view model depends
    // on what the provider returns.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OnlyScanningHomeFragment instance,
      OnlyScanningHomeViewModel viewModel) {
    // Direct field write, so the field must not be private.
    instance.viewModel = viewModel;
  }
}

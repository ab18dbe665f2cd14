/*
 * Fills the viewModel field of an SPVerifyActivity with an SPVerifyMainViewModel from a provider.
 * injectMembers fetches once and delegates to the static injectViewModel.
 */
package com.rennero.stockmanagement.spVerify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SPVerifyActivity_MembersInjector implements MembersInjector<SPVerifyActivity> {
  private final Provider<SPVerifyMainViewModel> viewModelProvider;

  public SPVerifyActivity_MembersInjector(Provider<SPVerifyMainViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SPVerifyActivity> create(
      Provider<SPVerifyMainViewModel> viewModelProvider) {
    return new SPVerifyActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SPVerifyActivity instance) {
    // The provider is asked at injection time, so the activity receives whatever it returns at
    // that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SPVerifyActivity instance, SPVerifyMainViewModel viewModel) {
    // Direct field write, so the field must be visible to this package.
    instance.viewModel = viewModel;
  }
}

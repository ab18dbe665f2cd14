/*
 * Fills the viewModel field of an SPVerifyHomeFragment. The injectMembers method takes an
 * SPVerifyHomeViewModel from the provider and passes it to injectViewModel.
 */
package com.rennero.stockmanagement.spVerify.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SPVerifyHomeFragment_MembersInjector implements MembersInjector<SPVerifyHomeFragment> {
  private final Provider<SPVerifyHomeViewModel> viewModelProvider;

  public SPVerifyHomeFragment_MembersInjector(
      Provider<SPVerifyHomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SPVerifyHomeFragment> create(
      Provider<SPVerifyHomeViewModel> viewModelProvider) {
    return new SPVerifyHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SPVerifyHomeFragment instance) {
    // A fresh provider lookup happens on each injection.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SPVerifyHomeFragment instance,
      SPVerifyHomeViewModel viewModel) {
    // The field is assigned from outside the fragment, so it must stay non-private, and an
    // existing value is overwritten.
    instance.viewModel = viewModel;
  }
}

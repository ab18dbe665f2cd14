/*
 * Fills the viewModel field of an InwardInterstitialFragment with a FilterViewModel taken from a
 * Provider. injectMembers fetches the value from the stored provider. The static injectViewModel
 * takes a ready FilterViewModel, so a caller can set the field without a provider.
 */
package com.rennero.stockmanagement.filter;

import com.rennero.stockmanagement.matrix.FilterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InwardInterstitialFragment_MembersInjector implements MembersInjector<InwardInterstitialFragment> {
  private final Provider<FilterViewModel> viewModelProvider;

  public InwardInterstitialFragment_MembersInjector(Provider<FilterViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InwardInterstitialFragment> create(
      Provider<FilterViewModel> viewModelProvider) {
    return new InwardInterstitialFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InwardInterstitialFragment instance) {
    // Asks the provider again on each call, so whether two fragments share one FilterViewModel
    // depends on what the provider returns.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InwardInterstitialFragment instance,
      FilterViewModel viewModel) {
    // This writes the field directly, so viewModel must stay visible from this package for the
    // line to compile.
    instance.viewModel = viewModel;
  }
}

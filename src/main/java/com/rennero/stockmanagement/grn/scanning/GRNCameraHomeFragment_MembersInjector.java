/*
 * Fills a GRNCameraHomeFragment's viewModel field with a GRNCameraViewModel taken from the held
 * Provider each time injectMembers runs.
 */
package com.rennero.stockmanagement.grn.scanning;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GRNCameraHomeFragment_MembersInjector implements MembersInjector<GRNCameraHomeFragment> {
  private final Provider<GRNCameraViewModel> viewModelProvider;

  public GRNCameraHomeFragment_MembersInjector(Provider<GRNCameraViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GRNCameraHomeFragment> create(
      Provider<GRNCameraViewModel> viewModelProvider) {
    return new GRNCameraHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GRNCameraHomeFragment instance) {
    // Calls get() once per injection, so whether separate fragments share one view model depends
    // on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(GRNCameraHomeFragment instance, GRNCameraViewModel viewModel) {
    // Writes the field directly, so viewModel must stay non-private and visible from this package.
    instance.viewModel = viewModel;
  }
}

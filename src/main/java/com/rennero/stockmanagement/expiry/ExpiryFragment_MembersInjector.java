/*
 * Fills the viewModel field of an ExpiryFragment from a provider. injectMembers calls
 * provider.get() once per call and passes the result to the static injectViewModel, which writes
 * the field directly, so that field must be reachable from this package.
 */
package com.rennero.stockmanagement.expiry;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpiryFragment_MembersInjector implements MembersInjector<ExpiryFragment> {
  private final Provider<ExpiryViewModel> viewModelProvider;

  public ExpiryFragment_MembersInjector(Provider<ExpiryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ExpiryFragment> create(
      Provider<ExpiryViewModel> viewModelProvider) {
    return new ExpiryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ExpiryFragment instance) {
    // Whether repeated injections share one view model depends on the provider's scoping, not on
    // this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ExpiryFragment instance, ExpiryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

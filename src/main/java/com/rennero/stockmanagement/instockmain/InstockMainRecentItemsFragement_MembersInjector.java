/*
 * Sets the viewModel field of an InstockMainRecentItemsFragement from a provider of
 * InstockMainRecentItemsViewModel. injectMembers fetches one value per call and passes it to
 * injectViewModel, which writes the field directly.
 */
package com.rennero.stockmanagement.instockmain;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstockMainRecentItemsFragement_MembersInjector implements MembersInjector<InstockMainRecentItemsFragement> {
  private final Provider<InstockMainRecentItemsViewModel> viewModelProvider;

  public InstockMainRecentItemsFragement_MembersInjector(
      Provider<InstockMainRecentItemsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InstockMainRecentItemsFragement> create(
      Provider<InstockMainRecentItemsViewModel> viewModelProvider) {
    return new InstockMainRecentItemsFragement_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InstockMainRecentItemsFragement instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // The static setter lets code inject a view model it already holds without going through a
  // provider. Any earlier value is overwritten.
  public static void injectViewModel(InstockMainRecentItemsFragement instance,
      InstockMainRecentItemsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

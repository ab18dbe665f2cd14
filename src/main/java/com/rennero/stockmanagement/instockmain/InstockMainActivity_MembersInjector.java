/*
 * Sets the viewModel field of an InstockMainActivity from a provider. injectMembers asks the
 * provider for one InstockMainViewModel per call and hands it to injectViewModel, which assigns
 * the field directly.
 */
package com.rennero.stockmanagement.instockmain;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstockMainActivity_MembersInjector implements MembersInjector<InstockMainActivity> {
  private final Provider<InstockMainViewModel> viewModelProvider;

  public InstockMainActivity_MembersInjector(Provider<InstockMainViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InstockMainActivity> create(
      Provider<InstockMainViewModel> viewModelProvider) {
    return new InstockMainActivity_MembersInjector(viewModelProvider);
  }

  // Each call fetches from the provider again. Injecting the same activity twice may therefore
  // replace viewModel with a different object, depending on the provider.
  @Override
  public void injectMembers(InstockMainActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InstockMainActivity instance,
      InstockMainViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Fills the viewModel field of an OSEHomeFragment. injectMembers asks the held provider for an
 * OSEHomeViewModel on every call and passes it to the static injectViewModel, which assigns the
 * field directly. Because of that direct assignment, the field cannot be private and must be
 * reachable from this package.
 */
package com.rennero.stockmanagement.ose.home;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OSEHomeFragment_MembersInjector implements MembersInjector<OSEHomeFragment> {
  private final Provider<OSEHomeViewModel> viewModelProvider;

  public OSEHomeFragment_MembersInjector(Provider<OSEHomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OSEHomeFragment> create(
      Provider<OSEHomeViewModel> viewModelProvider) {
    return new OSEHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OSEHomeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OSEHomeFragment instance, OSEHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Sets a ParcelActivity's viewModel field from a Provider of ParcelViewModel. injectMembers
 * fetches one view model and hands it to the static setter, which writes the field directly.
 */
package com.rennero.stockmanagement.parcelAck;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParcelActivity_MembersInjector implements MembersInjector<ParcelActivity> {
  private final Provider<ParcelViewModel> viewModelProvider;

  public ParcelActivity_MembersInjector(Provider<ParcelViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ParcelActivity> create(
      Provider<ParcelViewModel> viewModelProvider) {
    return new ParcelActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ParcelActivity instance) {
    // Calls get on each injection, so injecting the same activity twice may assign a different
    // view model, depending on the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so ParcelActivity.viewModel must stay non-private and visible from
   * this package.
   */
  public static void injectViewModel(ParcelActivity instance, ParcelViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

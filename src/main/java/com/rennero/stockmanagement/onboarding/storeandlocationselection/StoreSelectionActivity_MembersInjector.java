/*
 * Fills a StoreSelectionActivity's viewModel field. The Provider passed to the constructor or to
 * create is kept, and each injectMembers call takes one value from it and hands it to the static
 * setter.
 */
package com.rennero.stockmanagement.onboarding.storeandlocationselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSelectionActivity_MembersInjector implements MembersInjector<StoreSelectionActivity> {
  private final Provider<StoreSelectionViewModel> viewModelProvider;

  public StoreSelectionActivity_MembersInjector(
      Provider<StoreSelectionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StoreSelectionActivity> create(
      Provider<StoreSelectionViewModel> viewModelProvider) {
    return new StoreSelectionActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StoreSelectionActivity instance) {
    // Calls get() once per injection. Whether the result is new or shared depends on how the
    // Provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private in StoreSelectionActivity.
   */
  public static void injectViewModel(StoreSelectionActivity instance,
      StoreSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

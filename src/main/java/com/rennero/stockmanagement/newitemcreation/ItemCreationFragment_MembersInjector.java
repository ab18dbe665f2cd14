/*
 * Fills an existing ItemCreationFragment's viewModel field from a Provider. Each injectMembers
 * call asks the provider for a value again.
 */
package com.rennero.stockmanagement.newitemcreation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemCreationFragment_MembersInjector implements MembersInjector<ItemCreationFragment> {
  private final Provider<ItemCreationViewModel> viewModelProvider;

  public ItemCreationFragment_MembersInjector(
      Provider<ItemCreationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ItemCreationFragment> create(
      Provider<ItemCreationViewModel> viewModelProvider) {
    return new ItemCreationFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ItemCreationFragment instance) {
    // get() runs once per injection, so whether fragments share one view model depends on the
    // provider's scope, not on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ItemCreationFragment instance, ItemCreationViewModel viewModel) {
    // Writes the field directly, so viewModel must be non-private and visible from this package.
    instance.viewModel = viewModel;
  }
}

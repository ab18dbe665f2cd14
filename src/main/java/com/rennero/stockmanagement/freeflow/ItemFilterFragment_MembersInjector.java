/*
 * Sets an ItemFilterFragment's viewModel field to an ItemFilterModel. injectMembers takes the
 * value from the stored provider. injectViewModel accepts a given instance.
 */
package com.rennero.stockmanagement.freeflow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemFilterFragment_MembersInjector implements MembersInjector<ItemFilterFragment> {
  private final Provider<ItemFilterModel> viewModelProvider;

  public ItemFilterFragment_MembersInjector(Provider<ItemFilterModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ItemFilterFragment> create(
      Provider<ItemFilterModel> viewModelProvider) {
    return new ItemFilterFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ItemFilterFragment instance) {
    // Each call fetches from the provider again and replaces any viewModel the fragment already
    // holds.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ItemFilterFragment instance, ItemFilterModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Builds an ItemCreationViewModel by taking an ItemCreationService from its provider and passing
 * it to the view model's constructor. Each get() makes a new view model.
 */
package com.rennero.stockmanagement.newitemcreation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemCreationViewModel_Factory implements Factory<ItemCreationViewModel> {
  private final Provider<ItemCreationService> itemCreationServiceProvider;

  public ItemCreationViewModel_Factory(Provider<ItemCreationService> itemCreationServiceProvider) {
    this.itemCreationServiceProvider = itemCreationServiceProvider;
  }

  @Override
  public ItemCreationViewModel get() {
    // The service is fetched when get() runs, not when the factory is built, so the provider is
    // asked once per view model created.
    return newInstance(itemCreationServiceProvider.get());
  }

  public static ItemCreationViewModel_Factory create(
      Provider<ItemCreationService> itemCreationServiceProvider) {
    return new ItemCreationViewModel_Factory(itemCreationServiceProvider);
  }

  public static ItemCreationViewModel newInstance(ItemCreationService itemCreationService) {
    return new ItemCreationViewModel(itemCreationService);
  }
}

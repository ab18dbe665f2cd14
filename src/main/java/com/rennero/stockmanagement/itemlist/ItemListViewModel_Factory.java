/*
 * Builds ItemListViewModel objects from three providers, for HomeService, ItemListService and
 * FreeFlowService, stored when the factory is constructed. get() resolves all three and forwards
 * them to newInstance(), which calls the view-model constructor in that same order. create() is a
 * static wrapper around the constructor.
 */
package com.rennero.stockmanagement.itemlist;

import com.rennero.stockmanagement.freeflow.FreeFlowService;
import com.rennero.stockmanagement.home.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemListViewModel_Factory implements Factory<ItemListViewModel> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<ItemListService> itemListServiceProvider;

  private final Provider<FreeFlowService> freeFlowServiceProvider;

  public ItemListViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<ItemListService> itemListServiceProvider,
      Provider<FreeFlowService> freeFlowServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.itemListServiceProvider = itemListServiceProvider;
    this.freeFlowServiceProvider = freeFlowServiceProvider;
  }

  @Override
  public ItemListViewModel get() {
    // Every call resolves all three providers again, in the order home, item list, free flow,
    // before any view model exists. If one provider throws, the later ones are not called and
    // nothing is built.
    return newInstance(homeServiceProvider.get(), itemListServiceProvider.get(), freeFlowServiceProvider.get());
  }

  public static ItemListViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<ItemListService> itemListServiceProvider,
      Provider<FreeFlowService> freeFlowServiceProvider) {
    return new ItemListViewModel_Factory(homeServiceProvider, itemListServiceProvider, freeFlowServiceProvider);
  }

  public static ItemListViewModel newInstance(HomeService homeService,
      ItemListService itemListService, FreeFlowService freeFlowService) {
    return new ItemListViewModel(homeService, itemListService, freeFlowService);
  }
}

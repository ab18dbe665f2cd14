/*
 * Fills the two injected fields of a StockRefillTypeFragment, its view model and its HomeService,
 * each from its own provider. injectMembers sets the view model first and the home service second.
 * The static setters let a caller set either field alone with a ready value.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType;

import com.rennero.stockmanagement.home.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockRefillTypeFragment_MembersInjector implements MembersInjector<StockRefillTypeFragment> {
  private final Provider<StockRefillTypeViewModel> viewModelProvider;

  private final Provider<HomeService> homeServiceProvider;

  public StockRefillTypeFragment_MembersInjector(
      Provider<StockRefillTypeViewModel> viewModelProvider,
      Provider<HomeService> homeServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<StockRefillTypeFragment> create(
      Provider<StockRefillTypeViewModel> viewModelProvider,
      Provider<HomeService> homeServiceProvider) {
    return new StockRefillTypeFragment_MembersInjector(viewModelProvider, homeServiceProvider);
  }

  @Override
  public void injectMembers(StockRefillTypeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    // Runs after the view model is set, so if this provider throws, the fragment is left with only
    // its view model filled.
    injectHomeService(instance, homeServiceProvider.get());
  }

  public static void injectViewModel(StockRefillTypeFragment instance,
      StockRefillTypeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectHomeService(StockRefillTypeFragment instance, HomeService homeService) {
    instance.homeService = homeService;
  }
}

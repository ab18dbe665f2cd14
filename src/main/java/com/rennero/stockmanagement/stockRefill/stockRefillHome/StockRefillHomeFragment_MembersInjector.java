/*
 * Sets two fields of a StockRefillHomeFragment for Dagger: its StockRefillHomeViewModel and a
 * HomeService. injectMembers draws one instance from each stored Provider and passes each to its
 * own static setter. HomeService is also a constructor argument of the view model, so the fragment
 * and its view model can hold the same service.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillHome;

import com.rennero.stockmanagement.home.HomeService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockRefillHomeFragment_MembersInjector implements MembersInjector<StockRefillHomeFragment> {
  private final Provider<StockRefillHomeViewModel> viewModelProvider;

  private final Provider<HomeService> homeServiceProvider;

  public StockRefillHomeFragment_MembersInjector(
      Provider<StockRefillHomeViewModel> viewModelProvider,
      Provider<HomeService> homeServiceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.homeServiceProvider = homeServiceProvider;
  }

  public static MembersInjector<StockRefillHomeFragment> create(
      Provider<StockRefillHomeViewModel> viewModelProvider,
      Provider<HomeService> homeServiceProvider) {
    return new StockRefillHomeFragment_MembersInjector(viewModelProvider, homeServiceProvider);
  }

  @Override
  public void injectMembers(StockRefillHomeFragment instance) {
    // The view model is assigned before the service. Each provider's get() runs on every
    // injection, and each binding decides whether a value is shared.
    injectViewModel(instance, viewModelProvider.get());
    injectHomeService(instance, homeServiceProvider.get());
  }

  public static void injectViewModel(StockRefillHomeFragment instance,
      StockRefillHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectHomeService(StockRefillHomeFragment instance, HomeService homeService) {
    // This is a direct field write, so homeService must not be private.
    instance.homeService = homeService;
  }
}

/*
 * Fills the home fragment's viewModel field. create wraps a view-model provider, and each
 * injectMembers call fetches a view model from it and writes that model onto the instance through
 * injectViewModel.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesBillHomeFragment_MembersInjector implements MembersInjector<SalesBillHomeFragment> {
  private final Provider<SalesBillHomeViewModel> viewModelProvider;

  public SalesBillHomeFragment_MembersInjector(Provider<SalesBillHomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SalesBillHomeFragment> create(Provider<SalesBillHomeViewModel> viewModelProvider) {
    return new SalesBillHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SalesBillHomeFragment instance) {
    // Whether injections share one view model or receive separate ones depends on the provider's
    // scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SalesBillHomeFragment instance, SalesBillHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

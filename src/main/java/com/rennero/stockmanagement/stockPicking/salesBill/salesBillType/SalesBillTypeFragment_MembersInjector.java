/*
 * Fills the type fragment's viewModel field. create builds an injector around a view-model
 * provider, and each injectMembers call fetches one view model and writes it onto the instance via
 * injectViewModel.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesBillTypeFragment_MembersInjector implements MembersInjector<SalesBillTypeFragment> {
  private final Provider<SalesBillTypeViewModel> viewModelProvider;

  public SalesBillTypeFragment_MembersInjector(Provider<SalesBillTypeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SalesBillTypeFragment> create(Provider<SalesBillTypeViewModel> viewModelProvider) {
    return new SalesBillTypeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SalesBillTypeFragment instance) {
    // The provider's scope decides whether repeated injections share a view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SalesBillTypeFragment instance, SalesBillTypeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

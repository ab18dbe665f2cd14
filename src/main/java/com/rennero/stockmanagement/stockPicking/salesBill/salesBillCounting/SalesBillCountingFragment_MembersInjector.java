/*
 * Fills the counting fragment's viewModel field. create builds an injector around a view-model
 * provider, and injectMembers fetches one view model per call and writes it directly onto the
 * instance through injectViewModel.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesBillCountingFragment_MembersInjector implements MembersInjector<SalesBillCountingFragment> {
  private final Provider<SalesBillCountingViewModel> viewModelProvider;

  public SalesBillCountingFragment_MembersInjector(Provider<SalesBillCountingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SalesBillCountingFragment> create(Provider<SalesBillCountingViewModel> viewModelProvider) {
    return new SalesBillCountingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SalesBillCountingFragment instance) {
    // Whether repeated injections share one view model depends on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SalesBillCountingFragment instance, SalesBillCountingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

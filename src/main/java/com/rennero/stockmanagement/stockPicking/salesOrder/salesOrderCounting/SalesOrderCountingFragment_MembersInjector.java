/*
 * Fills the viewModel field of SalesOrderCountingFragment from a Provider. create and the
 * constructor only store that provider, and each injectMembers call asks it for a value.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOrderCountingFragment_MembersInjector implements MembersInjector<SalesOrderCountingFragment> {
  private final Provider<SalesOrderCountingViewModel> viewModelProvider;

  public SalesOrderCountingFragment_MembersInjector(Provider<SalesOrderCountingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SalesOrderCountingFragment> create(Provider<SalesOrderCountingViewModel> viewModelProvider) {
    return new SalesOrderCountingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SalesOrderCountingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SalesOrderCountingFragment instance, SalesOrderCountingViewModel viewModel) {
    // A plain field write, so viewModel must stay reachable from this package; being static, it
    // can set a value without a provider.
    instance.viewModel = viewModel;
  }
}

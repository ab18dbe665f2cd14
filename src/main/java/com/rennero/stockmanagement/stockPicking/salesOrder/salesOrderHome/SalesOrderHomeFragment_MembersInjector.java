/*
 * Sets SalesOrderHomeFragment's viewModel from a stored Provider. Each injectMembers call makes
 * one get() call and hands the result to the static injectViewModel.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOrderHomeFragment_MembersInjector implements MembersInjector<SalesOrderHomeFragment> {
  private final Provider<SalesOrderHomeViewModel> viewModelProvider;

  public SalesOrderHomeFragment_MembersInjector(Provider<SalesOrderHomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SalesOrderHomeFragment> create(Provider<SalesOrderHomeViewModel> viewModelProvider) {
    return new SalesOrderHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SalesOrderHomeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SalesOrderHomeFragment instance, SalesOrderHomeViewModel viewModel) {
    // A direct field assignment, so the target field cannot be private; it can also be called
    // without any provider.
    instance.viewModel = viewModel;
  }
}

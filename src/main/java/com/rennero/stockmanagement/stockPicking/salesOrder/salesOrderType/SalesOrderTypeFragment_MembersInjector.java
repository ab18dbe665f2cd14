/*
 * Sets the viewModel field of a SalesOrderTypeFragment to a SalesOrderHomeViewModel obtained from
 * a Provider. The constructor or create stores that provider, and each injectMembers call asks it
 * for an instance and hands that instance to injectViewModel, which only assigns the field.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderType;

import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome.SalesOrderHomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOrderTypeFragment_MembersInjector implements MembersInjector<SalesOrderTypeFragment> {
  private final Provider<SalesOrderHomeViewModel> viewModelProvider;

  public SalesOrderTypeFragment_MembersInjector(
      Provider<SalesOrderHomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SalesOrderTypeFragment> create(
      Provider<SalesOrderHomeViewModel> viewModelProvider) {
    return new SalesOrderTypeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SalesOrderTypeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SalesOrderTypeFragment instance,
      SalesOrderHomeViewModel viewModel) {
    // The assignment happens from another class, so viewModel cannot be private in the fragment.
    instance.viewModel = viewModel;
  }
}

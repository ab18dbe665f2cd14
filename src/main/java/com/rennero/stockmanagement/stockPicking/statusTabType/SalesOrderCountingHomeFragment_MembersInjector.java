/*
 * Sets the viewModel field of a SalesOrderCountingHomeFragment to a
 * SalesOrderCountingHomeViewModel drawn from a stored Provider. Each injectMembers call asks the
 * provider for an instance and passes it to injectViewModel, which only assigns the field and can
 * also be called directly with a view model that already exists.
 */
package com.rennero.stockmanagement.stockPicking.statusTabType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOrderCountingHomeFragment_MembersInjector implements MembersInjector<SalesOrderCountingHomeFragment> {
  private final Provider<SalesOrderCountingHomeViewModel> viewModelProvider;

  public SalesOrderCountingHomeFragment_MembersInjector(
      Provider<SalesOrderCountingHomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SalesOrderCountingHomeFragment> create(
      Provider<SalesOrderCountingHomeViewModel> viewModelProvider) {
    return new SalesOrderCountingHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SalesOrderCountingHomeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SalesOrderCountingHomeFragment instance,
      SalesOrderCountingHomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

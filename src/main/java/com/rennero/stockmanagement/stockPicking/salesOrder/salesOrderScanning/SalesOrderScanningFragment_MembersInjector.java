/*
 * Fills SalesOrderScanningFragment's viewModel from a stored Provider. create and the constructor
 * just keep that provider, and each injectMembers call fetches one value from it and assigns it.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOrderScanningFragment_MembersInjector implements MembersInjector<SalesOrderScanningFragment> {
  private final Provider<SalesOrderScanningViewModel> viewModelProvider;

  public SalesOrderScanningFragment_MembersInjector(Provider<SalesOrderScanningViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SalesOrderScanningFragment> create(Provider<SalesOrderScanningViewModel> viewModelProvider) {
    return new SalesOrderScanningFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SalesOrderScanningFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SalesOrderScanningFragment instance, SalesOrderScanningViewModel viewModel) {
    // Static and direct, so the field can be set in a test or by other code without a provider;
    // the field cannot be private.
    instance.viewModel = viewModel;
  }
}

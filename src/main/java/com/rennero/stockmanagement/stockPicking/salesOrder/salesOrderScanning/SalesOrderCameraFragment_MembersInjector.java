/*
 * Fills SalesOrderCameraFragment's viewModel with a SalesOrderScanningViewModel, the same
 * ViewModel type SalesOrderScanningFragment_MembersInjector supplies. The constructor and create
 * only keep the provider; injectMembers calls get() once per call.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesOrderCameraFragment_MembersInjector implements MembersInjector<SalesOrderCameraFragment> {
  private final Provider<SalesOrderScanningViewModel> viewModelProvider;

  public SalesOrderCameraFragment_MembersInjector(Provider<SalesOrderScanningViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SalesOrderCameraFragment> create(Provider<SalesOrderScanningViewModel> viewModelProvider) {
    return new SalesOrderCameraFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SalesOrderCameraFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SalesOrderCameraFragment instance, SalesOrderScanningViewModel viewModel) {
    // Writes the field directly, so SalesOrderCameraFragment must keep viewModel non-private and
    // assignment-compatible with SalesOrderScanningViewModel.
    instance.viewModel = viewModel;
  }
}

/*
 * Creates SalesOrderCountingHomeViewModel objects for Dagger's Factory contract from two
 * dependencies, a SalesOrderService and a ManualPickSlipService. The constructor or create stores
 * one provider for each, and get() draws one instance from both and forwards them to newInstance,
 * which calls the view model's constructor. newInstance can be used on its own when both services
 * are already at hand.
 */
package com.rennero.stockmanagement.stockPicking.statusTabType;

import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipService;
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesOrderCountingHomeViewModel_Factory implements Factory<SalesOrderCountingHomeViewModel> {
  private final Provider<SalesOrderService> salesOrderServiceProvider;

  private final Provider<ManualPickSlipService> manualPickSlipServiceProvider;

  public SalesOrderCountingHomeViewModel_Factory(
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<ManualPickSlipService> manualPickSlipServiceProvider) {
    this.salesOrderServiceProvider = salesOrderServiceProvider;
    this.manualPickSlipServiceProvider = manualPickSlipServiceProvider;
  }

  @Override
  public SalesOrderCountingHomeViewModel get() {
    // Java evaluates the arguments left to right, so the sales order service is fetched before the
    // manual pick slip service, matching the constructor's parameter order.
    return newInstance(salesOrderServiceProvider.get(), manualPickSlipServiceProvider.get());
  }

  public static SalesOrderCountingHomeViewModel_Factory create(
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<ManualPickSlipService> manualPickSlipServiceProvider) {
    return new SalesOrderCountingHomeViewModel_Factory(salesOrderServiceProvider, manualPickSlipServiceProvider);
  }

  public static SalesOrderCountingHomeViewModel newInstance(SalesOrderService salesOrderService,
      ManualPickSlipService manualPickSlipService) {
    return new SalesOrderCountingHomeViewModel(salesOrderService, manualPickSlipService);
  }
}

/*
 * Builds StockPickDataSyncService workers by joining the run-time Context and WorkerParameters
 * with three injected services: a StockPickDataService, a SalesOrderService and a
 * SalesBillService. It does not implement Factory, because its get needs those two run-time
 * arguments; StockPickDataSyncService_AssistedFactory_Impl calls it. Every get fetches the three
 * services from their providers again, and newInstance passes everything to the constructor in a
 * fixed order.
 */
package com.rennero.stockmanagement.stockPicking.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;
import com.rennero.stockmanagement.stockPicking.salesBill.SalesBillService;
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService;

import javax.inject.Provider;

public final class StockPickDataSyncService_Factory {
  /**
   * Provider of the StockPickDataService that becomes the worker's third constructor argument.
   */
  private final Provider<StockPickDataService> stockAllocationDataServiceProvider;

  private final Provider<SalesOrderService> salesOrderServiceProvider;

  private final Provider<SalesBillService> salesBillServiceProvider;

  public StockPickDataSyncService_Factory(
      Provider<StockPickDataService> stockAllocationDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<SalesBillService> salesBillServiceProvider) {
    this.stockAllocationDataServiceProvider = stockAllocationDataServiceProvider;
    this.salesOrderServiceProvider = salesOrderServiceProvider;
    this.salesBillServiceProvider = salesBillServiceProvider;
  }

  public StockPickDataSyncService get(Context context, WorkerParameters params) {
    // The order context, params, data service, sales order, sales bill must match the
    // constructor's parameter order, since the parameters are positional.
    return newInstance(context, params, stockAllocationDataServiceProvider.get(), salesOrderServiceProvider.get(), salesBillServiceProvider.get());
  }

  /**
   * Stores the three providers and resolves none of them.
   */
  public static StockPickDataSyncService_Factory create(
      Provider<StockPickDataService> stockAllocationDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<SalesBillService> salesBillServiceProvider) {
    return new StockPickDataSyncService_Factory(stockAllocationDataServiceProvider, salesOrderServiceProvider, salesBillServiceProvider);
  }

  /**
   * Constructs directly from values the caller already holds, with no provider involved.
   */
  public static StockPickDataSyncService newInstance(Context context, WorkerParameters params,
      StockPickDataService stockAllocationDataService, SalesOrderService salesOrderService,
      SalesBillService salesBillService) {
    return new StockPickDataSyncService(context, params, stockAllocationDataService, salesOrderService, salesBillService);
  }
}

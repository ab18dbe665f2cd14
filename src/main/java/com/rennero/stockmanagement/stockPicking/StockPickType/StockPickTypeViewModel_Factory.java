/*
 * Builds StockPickTypeViewModel objects from seven service Providers handed in at construction.
 * get() asks every Provider for a value in the constructor's parameter order and passes them
 * positionally to newInstance, which calls the view model constructor. The static create is a
 * plain alternative to the constructor. The factory stores nothing but the Providers, so each view
 * model gets whatever its Providers return at the moment get() runs.
 */
package com.rennero.stockmanagement.stockPicking.StockPickType;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipService;
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService;
import com.rennero.stockmanagement.sync.StockPickSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockPickTypeViewModel_Factory implements Factory<StockPickTypeViewModel> {
  /**
   * The Providers are kept unresolved, so no service is obtained until get() is called.
   */
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<GRNServerUtilService> grnServerUtilServiceProvider;

  private final Provider<SalesOrderService> salesOrderServiceProvider;

  private final Provider<StockPickSyncService> stockPickSyncServiceProvider;

  private final Provider<ManualPickSlipService> manualPickSlipServiceProvider;

  public StockPickTypeViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnServerUtilServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<StockPickSyncService> stockPickSyncServiceProvider,
      Provider<ManualPickSlipService> manualPickSlipServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.grnServerUtilServiceProvider = grnServerUtilServiceProvider;
    this.salesOrderServiceProvider = salesOrderServiceProvider;
    this.stockPickSyncServiceProvider = stockPickSyncServiceProvider;
    this.manualPickSlipServiceProvider = manualPickSlipServiceProvider;
  }

  @Override
  public StockPickTypeViewModel get() {
    // All seven Providers are resolved before the view model exists. If any of them throws, no
    // view model is built and the exception reaches the caller.
    return newInstance(homeServiceProvider.get(), stockPickDataServiceProvider.get(), countingServiceProvider.get(), grnServerUtilServiceProvider.get(), salesOrderServiceProvider.get(), stockPickSyncServiceProvider.get(), manualPickSlipServiceProvider.get());
  }

  public static StockPickTypeViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnServerUtilServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<StockPickSyncService> stockPickSyncServiceProvider,
      Provider<ManualPickSlipService> manualPickSlipServiceProvider) {
    // Passes the Providers through unchanged, with the same effect as calling the constructor.
    return new StockPickTypeViewModel_Factory(homeServiceProvider, stockPickDataServiceProvider, countingServiceProvider, grnServerUtilServiceProvider, salesOrderServiceProvider, stockPickSyncServiceProvider, manualPickSlipServiceProvider);
  }

  public static StockPickTypeViewModel newInstance(HomeService homeService,
      StockPickDataService stockPickDataService, CountingService countingService,
      GRNServerUtilService grnServerUtilService, SalesOrderService salesOrderService,
      StockPickSyncService stockPickSyncService, ManualPickSlipService manualPickSlipService) {
    // Plain construction: unlike the home view model factory, nothing is injected into the new
    // object afterward, so every dependency must arrive through this constructor.
    return new StockPickTypeViewModel(homeService, stockPickDataService, countingService, grnServerUtilService, salesOrderService, stockPickSyncService, manualPickSlipService);
  }
}

/*
 * Builds OnlyScanningHomeViewModel objects from eight service providers. The constructor and
 * create only store the providers, and no service is obtained until get runs. get then asks each
 * provider once and passes the eight results to newInstance, which calls the view model
 * constructor with them in the same order. Each get yields a new view model.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.freeflow.FreeFlowService;
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService;
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlyScanningHomeViewModel_Factory implements Factory<OnlyScanningHomeViewModel> {
  /**
   * Each field holds a provider rather than a service, so services are fetched again on every get
   * instead of being fixed when the factory is built.
   */
  private final Provider<OnlyScanningService> onlyScanningServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<GRNServerUtilService> grnUtilServiceProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  private final Provider<SalesOrderService> salesOrderServiceProvider;

  private final Provider<StockRefillHomeService> stockRefillServiceProvider;

  private final Provider<FreeFlowService> freeFlowServiceProvider;

  /**
   * Stores the eight providers as given, without calling any of them; a null provider shows up
   * only later, when get calls it.
   */
  public OnlyScanningHomeViewModel_Factory(
      Provider<OnlyScanningService> onlyScanningServiceProvider,
      Provider<CountingService> countingServiceProvider, Provider<HomeService> homeServiceProvider,
      Provider<GRNServerUtilService> grnUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<StockRefillHomeService> stockRefillServiceProvider,
      Provider<FreeFlowService> freeFlowServiceProvider) {
    this.onlyScanningServiceProvider = onlyScanningServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.grnUtilServiceProvider = grnUtilServiceProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
    this.salesOrderServiceProvider = salesOrderServiceProvider;
    this.stockRefillServiceProvider = stockRefillServiceProvider;
    this.freeFlowServiceProvider = freeFlowServiceProvider;
  }

  @Override
  public OnlyScanningHomeViewModel get() {
    // Providers are asked in constructor order, from onlyScanningService to freeFlowService. Each
    // result goes to the newInstance parameter of the same type, so a change to the view model
    // constructor must be matched here and in newInstance.
    return newInstance(onlyScanningServiceProvider.get(), countingServiceProvider.get(), homeServiceProvider.get(), grnUtilServiceProvider.get(), stockPickDataServiceProvider.get(), salesOrderServiceProvider.get(), stockRefillServiceProvider.get(), freeFlowServiceProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It stores the providers and does
   * no checking.
   */
  public static OnlyScanningHomeViewModel_Factory create(
      Provider<OnlyScanningService> onlyScanningServiceProvider,
      Provider<CountingService> countingServiceProvider, Provider<HomeService> homeServiceProvider,
      Provider<GRNServerUtilService> grnUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<StockRefillHomeService> stockRefillServiceProvider,
      Provider<FreeFlowService> freeFlowServiceProvider) {
    return new OnlyScanningHomeViewModel_Factory(onlyScanningServiceProvider, countingServiceProvider, homeServiceProvider, grnUtilServiceProvider, stockPickDataServiceProvider, salesOrderServiceProvider, stockRefillServiceProvider, freeFlowServiceProvider);
  }

  /**
   * Construction path for callers that already hold all eight services. It does no checking of its
   * own and only forwards to the constructor.
   */
  public static OnlyScanningHomeViewModel newInstance(OnlyScanningService onlyScanningService,
      CountingService countingService, HomeService homeService,
      GRNServerUtilService grnUtilService, StockPickDataService stockPickDataService,
      SalesOrderService salesOrderService, StockRefillHomeService stockRefillService,
      FreeFlowService freeFlowService) {
    return new OnlyScanningHomeViewModel(onlyScanningService, countingService, homeService, grnUtilService, stockPickDataService, salesOrderService, stockRefillService, freeFlowService);
  }
}

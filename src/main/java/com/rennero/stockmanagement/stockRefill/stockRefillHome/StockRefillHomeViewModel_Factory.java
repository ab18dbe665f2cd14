/*
 * Dagger factory for StockRefillHomeViewModel, which depends on six services across the home,
 * counting, GRN sync, stock picking and sales order packages. It stores one Provider per
 * dependency. get() resolves all six and passes them to newInstance, which calls the view model's
 * constructor in a fixed argument order.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillHome;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService;
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockRefillHomeViewModel_Factory implements Factory<StockRefillHomeViewModel> {
  private final Provider<StockRefillHomeService> stockRefillHomeServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<GRNServerUtilService> grnServerUtilServiceProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  private final Provider<SalesOrderService> salesOrderServiceProvider;

  /**
   * The parameters here, in create() and in newInstance() follow one order, and the view model
   * constructor depends on it. Two of the services have distinct types, so a swap would fail to
   * compile rather than mix them up.
   */
  public StockRefillHomeViewModel_Factory(
      Provider<StockRefillHomeService> stockRefillHomeServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnServerUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider) {
    this.stockRefillHomeServiceProvider = stockRefillHomeServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.grnServerUtilServiceProvider = grnServerUtilServiceProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
    this.salesOrderServiceProvider = salesOrderServiceProvider;
  }

  @Override
  public StockRefillHomeViewModel get() {
    // Resolves the providers left to right, each once per call, and builds a new view model every
    // time. Any service that is not scoped arrives as a fresh instance for each view model.
    return newInstance(stockRefillHomeServiceProvider.get(), homeServiceProvider.get(), countingServiceProvider.get(), grnServerUtilServiceProvider.get(), stockPickDataServiceProvider.get(), salesOrderServiceProvider.get());
  }

  /**
   * Static creator that does nothing beyond the constructor. It wraps the six providers in a new
   * factory.
   */
  public static StockRefillHomeViewModel_Factory create(
      Provider<StockRefillHomeService> stockRefillHomeServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnServerUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider) {
    return new StockRefillHomeViewModel_Factory(stockRefillHomeServiceProvider, homeServiceProvider, countingServiceProvider, grnServerUtilServiceProvider, stockPickDataServiceProvider, salesOrderServiceProvider);
  }

  /**
   * Builds the view model directly from six ready services, skipping the providers. Callers must
   * pass them in the constructor's order.
   */
  public static StockRefillHomeViewModel newInstance(
      StockRefillHomeService stockRefillHomeService, HomeService homeService,
      CountingService countingService, GRNServerUtilService grnServerUtilService,
      StockPickDataService stockPickDataService, SalesOrderService salesOrderService) {
    return new StockRefillHomeViewModel(stockRefillHomeService, homeService, countingService, grnServerUtilService, stockPickDataService, salesOrderService);
  }
}

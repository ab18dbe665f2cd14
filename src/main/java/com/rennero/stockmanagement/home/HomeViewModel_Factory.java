/*
 * Supplies HomeViewModel objects to Dagger from seven providers of services for home, counting,
 * sync, GRN, stock picking, sales orders and stock refill. The providers are stored once at
 * construction. Each get pulls one value from every provider and hands them to newInstance, which
 * forwards them unchanged to the HomeViewModel constructor. Only the providers are kept between
 * calls, so every get builds a fresh view model.
 */
package com.rennero.stockmanagement.home;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService;
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  private final Provider<GRNServerUtilService> grnUtilServiceProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  private final Provider<SalesOrderService> salesOrderServiceProvider;

  // Holds the StockRefillHomeService provider, whose value is passed last to the view model
  // constructor.
  private final Provider<StockRefillHomeService> stockRefillServiceProvider;

  public HomeViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<GRNServerUtilService> grnUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<StockRefillHomeService> stockRefillServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
    this.grnUtilServiceProvider = grnUtilServiceProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
    this.salesOrderServiceProvider = salesOrderServiceProvider;
    this.stockRefillServiceProvider = stockRefillServiceProvider;
  }

  // Java evaluates the provider calls left to right, in constructor parameter order. If a provider
  // throws, the build stops before HomeViewModel is created, and the services already fetched are
  // discarded.
  @Override
  public HomeViewModel get() {
    return newInstance(homeServiceProvider.get(), countingServiceProvider.get(), customSyncServiceProvider.get(), grnUtilServiceProvider.get(), stockPickDataServiceProvider.get(), salesOrderServiceProvider.get(), stockRefillServiceProvider.get());
  }

  // Static entry point that only wraps the seven providers. No service is requested until get
  // runs.
  public static HomeViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<GRNServerUtilService> grnUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<StockRefillHomeService> stockRefillServiceProvider) {
    return new HomeViewModel_Factory(homeServiceProvider, countingServiceProvider, customSyncServiceProvider, grnUtilServiceProvider, stockPickDataServiceProvider, salesOrderServiceProvider, stockRefillServiceProvider);
  }

  // Each parameter maps by position to the HomeViewModel constructor. All seven types differ, so
  // swapping two arguments would fail to compile rather than pass a service to the wrong slot.
  public static HomeViewModel newInstance(HomeService homeService,
      CountingService countingService, CustomSyncService customSyncService,
      GRNServerUtilService grnUtilService, StockPickDataService stockPickDataService,
      SalesOrderService salesOrderService, StockRefillHomeService stockRefillService) {
    return new HomeViewModel(homeService, countingService, customSyncService, grnUtilService, stockPickDataService, salesOrderService, stockRefillService);
  }
}

/*
 * Builds OSEHomeViewModel instances from ten services, each reached through its own Provider. The
 * constructor and the static create only store the providers. Only get calls them, in a fixed
 * order, and passes the results to newInstance, which invokes the view model constructor. Because
 * the providers are resolved on every get, each view model receives whatever the providers return
 * at that moment. A provider that throws aborts get before any view model exists. newInstance can
 * also be called directly with ready services, with no providers involved.
 */
package com.rennero.stockmanagement.ose.home;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.grn.dataservice.GRNDataService;
import com.rennero.stockmanagement.grn.home.GRNHomeService;
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.purchaseOrder.home.POHomeService;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService;
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OSEHomeViewModel_Factory implements Factory<OSEHomeViewModel> {
  // Providers are held unresolved and asked for their service only inside get, so building this
  // factory creates no services.
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<GRNServerUtilService> grnServerUtilServiceProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  private final Provider<SalesOrderService> salesOrderServiceProvider;

  private final Provider<StockRefillHomeService> stockRefillServiceProvider;

  private final Provider<OSEHomeService> oseHomeServiceProvider;

  private final Provider<POHomeService> poHomeServiceProvider;

  private final Provider<GRNDataService> grnDataServiceProvider;

  private final Provider<GRNHomeService> grnHomeServiceProvider;

  // Uses the same parameter order as create, and stores each argument as given, with no null
  // checks.
  public OSEHomeViewModel_Factory(Provider<HomeService> homeServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnServerUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<StockRefillHomeService> stockRefillServiceProvider,
      Provider<OSEHomeService> oseHomeServiceProvider,
      Provider<POHomeService> poHomeServiceProvider,
      Provider<GRNDataService> grnDataServiceProvider,
      Provider<GRNHomeService> grnHomeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.grnServerUtilServiceProvider = grnServerUtilServiceProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
    this.salesOrderServiceProvider = salesOrderServiceProvider;
    this.stockRefillServiceProvider = stockRefillServiceProvider;
    this.oseHomeServiceProvider = oseHomeServiceProvider;
    this.poHomeServiceProvider = poHomeServiceProvider;
    this.grnDataServiceProvider = grnDataServiceProvider;
    this.grnHomeServiceProvider = grnHomeServiceProvider;
  }

  @Override
  public OSEHomeViewModel get() {
    // Queries the providers left to right in the order of the view model constructor's parameters.
    // If one throws, the later providers are never called and no partial object is returned.
    return newInstance(homeServiceProvider.get(), countingServiceProvider.get(), grnServerUtilServiceProvider.get(), stockPickDataServiceProvider.get(), salesOrderServiceProvider.get(), stockRefillServiceProvider.get(), oseHomeServiceProvider.get(), poHomeServiceProvider.get(), grnDataServiceProvider.get(), grnHomeServiceProvider.get());
  }

  // Static equivalent of the constructor that returns a new factory on each call. This differs
  // from the holder-based factories of services that have no dependencies, which return one shared
  // instance.
  public static OSEHomeViewModel_Factory create(Provider<HomeService> homeServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnServerUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<StockRefillHomeService> stockRefillServiceProvider,
      Provider<OSEHomeService> oseHomeServiceProvider,
      Provider<POHomeService> poHomeServiceProvider,
      Provider<GRNDataService> grnDataServiceProvider,
      Provider<GRNHomeService> grnHomeServiceProvider) {
    return new OSEHomeViewModel_Factory(homeServiceProvider, countingServiceProvider, grnServerUtilServiceProvider, stockPickDataServiceProvider, salesOrderServiceProvider, stockRefillServiceProvider, oseHomeServiceProvider, poHomeServiceProvider, grnDataServiceProvider, grnHomeServiceProvider);
  }

  // Takes services that are already built, so a caller can construct the view model without
  // providers. The argument order mirrors the OSEHomeViewModel constructor.
  public static OSEHomeViewModel newInstance(HomeService homeService,
      CountingService countingService, GRNServerUtilService grnServerUtilService,
      StockPickDataService stockPickDataService, SalesOrderService salesOrderService,
      StockRefillHomeService stockRefillService, OSEHomeService oseHomeService,
      POHomeService poHomeService, GRNDataService grnDataService, GRNHomeService grnHomeService) {
    return new OSEHomeViewModel(homeService, countingService, grnServerUtilService, stockPickDataService, salesOrderService, stockRefillService, oseHomeService, poHomeService, grnDataService, grnHomeService);
  }
}

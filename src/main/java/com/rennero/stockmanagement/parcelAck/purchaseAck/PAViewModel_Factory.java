/*
 * Supplies PAViewModel objects, which need eight services covering purchase acknowledgement, home,
 * counting, GRN sync, stock picking, parcel sync, sales orders and stock refill. The factory
 * stores one provider per service and resolves all eight only when get() runs. It then passes them
 * to newInstance, which calls the view model constructor. Nothing is cached here, so each get()
 * yields a new PAViewModel, while whether the services inside it are shared depends on what the
 * providers return.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.parcelAck.dataservice.ParcelServerUtilService;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService;
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PAViewModel_Factory implements Factory<PAViewModel> {
  // There are eight provider fields, one per constructor parameter, declared in the same order as
  // the arguments used in get() and newInstance.
  private final Provider<PurchaseAckService> purchaseAckServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<GRNServerUtilService> grnServerUtilServiceProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  private final Provider<ParcelServerUtilService> parcelServerUtilServiceProvider;

  private final Provider<SalesOrderService> salesOrderServiceProvider;

  private final Provider<StockRefillHomeService> stockRefillServiceProvider;

  // The constructor only stores the providers and calls none of them, so a failing service
  // surfaces later, when get() runs.
  public PAViewModel_Factory(Provider<PurchaseAckService> purchaseAckServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnServerUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<ParcelServerUtilService> parcelServerUtilServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<StockRefillHomeService> stockRefillServiceProvider) {
    this.purchaseAckServiceProvider = purchaseAckServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.grnServerUtilServiceProvider = grnServerUtilServiceProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
    this.parcelServerUtilServiceProvider = parcelServerUtilServiceProvider;
    this.salesOrderServiceProvider = salesOrderServiceProvider;
    this.stockRefillServiceProvider = stockRefillServiceProvider;
  }

  @Override
  public PAViewModel get() {
    // Providers are queried left to right: purchase ack, home, counting, GRN, stock pick, parcel,
    // sales order, stock refill. If any of them throws, the later ones are not queried and no view
    // model is built.
    return newInstance(purchaseAckServiceProvider.get(), homeServiceProvider.get(), countingServiceProvider.get(), grnServerUtilServiceProvider.get(), stockPickDataServiceProvider.get(), parcelServerUtilServiceProvider.get(), salesOrderServiceProvider.get(), stockRefillServiceProvider.get());
  }

  // This static entry point does the same as the constructor and takes the same eight providers in
  // the same order.
  public static PAViewModel_Factory create(
      Provider<PurchaseAckService> purchaseAckServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnServerUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<ParcelServerUtilService> parcelServerUtilServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<StockRefillHomeService> stockRefillServiceProvider) {
    return new PAViewModel_Factory(purchaseAckServiceProvider, homeServiceProvider, countingServiceProvider, grnServerUtilServiceProvider, stockPickDataServiceProvider, parcelServerUtilServiceProvider, salesOrderServiceProvider, stockRefillServiceProvider);
  }

  // Bypasses the providers and constructs the view model from services the caller already holds,
  // in the same eight-argument order used by get().
  public static PAViewModel newInstance(PurchaseAckService purchaseAckService,
      HomeService homeService, CountingService countingService,
      GRNServerUtilService grnServerUtilService, StockPickDataService stockPickDataService,
      ParcelServerUtilService parcelServerUtilService, SalesOrderService salesOrderService,
      StockRefillHomeService stockRefillService) {
    return new PAViewModel(purchaseAckService, homeService, countingService, grnServerUtilService, stockPickDataService, parcelServerUtilService, salesOrderService, stockRefillService);
  }
}

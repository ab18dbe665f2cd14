/*
 * Builds an SPVerifyHomeViewModel from eight collaborators, which are an ItemListViewModel and
 * seven services covering item lists, counting, GRN server utilities, stock picking, sales orders,
 * stock refill and detail printing. It holds one provider per dependency and resolves them only
 * when get runs, then passes the results to newInstance, which calls the constructor.
 */
package com.rennero.stockmanagement.spVerify.home;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;
import com.rennero.stockmanagement.itemlist.ItemListService;
import com.rennero.stockmanagement.itemlist.ItemListViewModel;
import com.rennero.stockmanagement.spVerify.detailprint.SPDetailPrintService;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService;
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPVerifyHomeViewModel_Factory implements Factory<SPVerifyHomeViewModel> {
  /**
   * The factory keeps providers rather than instances, so nothing is constructed while the factory
   * is being wired.
   */
  private final Provider<ItemListViewModel> itemListViewModelProvider;

  private final Provider<ItemListService> itemListServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<GRNServerUtilService> grnServerUtilServiceProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  private final Provider<SalesOrderService> salesOrderServiceProvider;

  private final Provider<StockRefillHomeService> stockRefillServiceProvider;

  private final Provider<SPDetailPrintService> spDetailPrintServiceProvider;

  /**
   * Only stores the providers and resolves none of them, so building this factory has no side
   * effects on the dependencies.
   */
  public SPVerifyHomeViewModel_Factory(Provider<ItemListViewModel> itemListViewModelProvider,
      Provider<ItemListService> itemListServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnServerUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<StockRefillHomeService> stockRefillServiceProvider,
      Provider<SPDetailPrintService> spDetailPrintServiceProvider) {
    this.itemListViewModelProvider = itemListViewModelProvider;
    this.itemListServiceProvider = itemListServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.grnServerUtilServiceProvider = grnServerUtilServiceProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
    this.salesOrderServiceProvider = salesOrderServiceProvider;
    this.stockRefillServiceProvider = stockRefillServiceProvider;
    this.spDetailPrintServiceProvider = spDetailPrintServiceProvider;
  }

  @Override
  public SPVerifyHomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in the order listed,
    // from itemListViewModelProvider through spDetailPrintServiceProvider, and each call yields a
    // new SPVerifyHomeViewModel. Adding or removing a constructor parameter means changing this
    // call, the fields, the constructor, create and newInstance together, in the same position.
    return newInstance(itemListViewModelProvider.get(), itemListServiceProvider.get(), countingServiceProvider.get(), grnServerUtilServiceProvider.get(), stockPickDataServiceProvider.get(), salesOrderServiceProvider.get(), stockRefillServiceProvider.get(), spDetailPrintServiceProvider.get());
  }

  /**
   * Static entry that mirrors the constructor and takes the providers in the same order.
   */
  public static SPVerifyHomeViewModel_Factory create(
      Provider<ItemListViewModel> itemListViewModelProvider,
      Provider<ItemListService> itemListServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnServerUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<StockRefillHomeService> stockRefillServiceProvider,
      Provider<SPDetailPrintService> spDetailPrintServiceProvider) {
    return new SPVerifyHomeViewModel_Factory(itemListViewModelProvider, itemListServiceProvider, countingServiceProvider, grnServerUtilServiceProvider, stockPickDataServiceProvider, salesOrderServiceProvider, stockRefillServiceProvider, spDetailPrintServiceProvider);
  }

  /**
   * Builds the view model directly from resolved instances, bypassing the providers. The argument
   * order here must match SPVerifyHomeViewModel's constructor.
   */
  public static SPVerifyHomeViewModel newInstance(ItemListViewModel itemListViewModel,
      ItemListService itemListService, CountingService countingService,
      GRNServerUtilService grnServerUtilService, StockPickDataService stockPickDataService,
      SalesOrderService salesOrderService, StockRefillHomeService stockRefillService,
      SPDetailPrintService spDetailPrintService) {
    return new SPVerifyHomeViewModel(itemListViewModel, itemListService, countingService, grnServerUtilService, stockPickDataService, salesOrderService, stockRefillService, spDetailPrintService);
  }
}

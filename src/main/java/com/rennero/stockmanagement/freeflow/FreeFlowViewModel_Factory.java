/*
 * Constructs FreeFlowViewModel objects from eleven dependencies, each held as a Provider and
 * resolved only when get() is called. The constructor and create just store the providers, so
 * building the factory creates no services. get() then takes one value from each provider and
 * passes all eleven to newInstance, which calls the FreeFlowViewModel constructor in the same
 * positional order. newInstance can also be called directly with ready objects, which skips the
 * providers entirely.
 */
package com.rennero.stockmanagement.freeflow;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.itemlist.ItemListService;
import com.rennero.stockmanagement.itemlist.ItemListViewModel;
import com.rennero.stockmanagement.matrix.MatrixService;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService;
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeFlowViewModel_Factory implements Factory<FreeFlowViewModel> {
  /**
   * Supplies an ItemListViewModel, so this view model is built on top of another view model; the
   * value is resolved again on every get() call.
   */
  private final Provider<ItemListViewModel> itemListViewModelProvider;

  private final Provider<FreeFlowService> freeFlowServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<GRNServerUtilService> grnUtilServiceProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  private final Provider<SalesOrderService> salesOrderServiceProvider;

  private final Provider<MatrixService> matrixServiceProvider;

  private final Provider<StockRefillHomeService> stockRefillServiceProvider;

  private final Provider<ItemListService> itemListServiceProvider;

  /**
   * Only stores the eleven providers and calls none of them. Any failure while creating a
   * dependency therefore surfaces at get(), not when the factory is built.
   */
  public FreeFlowViewModel_Factory(Provider<ItemListViewModel> itemListViewModelProvider,
      Provider<FreeFlowService> freeFlowServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<MatrixService> matrixServiceProvider,
      Provider<StockRefillHomeService> stockRefillServiceProvider,
      Provider<ItemListService> itemListServiceProvider) {
    this.itemListViewModelProvider = itemListViewModelProvider;
    this.freeFlowServiceProvider = freeFlowServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.grnUtilServiceProvider = grnUtilServiceProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
    this.salesOrderServiceProvider = salesOrderServiceProvider;
    this.matrixServiceProvider = matrixServiceProvider;
    this.stockRefillServiceProvider = stockRefillServiceProvider;
    this.itemListServiceProvider = itemListServiceProvider;
  }

  @Override
  public FreeFlowViewModel get() {
    // Resolves the providers left to right in parameter order; if one throws, the ones after it
    // are never asked and no FreeFlowViewModel is built. Every call yields a new
    // FreeFlowViewModel, while whether the services inside it are shared across calls depends on
    // what each provider returns.
    return newInstance(itemListViewModelProvider.get(), freeFlowServiceProvider.get(), customSyncServiceProvider.get(), homeServiceProvider.get(), countingServiceProvider.get(), grnUtilServiceProvider.get(), stockPickDataServiceProvider.get(), salesOrderServiceProvider.get(), matrixServiceProvider.get(), stockRefillServiceProvider.get(), itemListServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same eleven providers in the same order.
   */
  public static FreeFlowViewModel_Factory create(
      Provider<ItemListViewModel> itemListViewModelProvider,
      Provider<FreeFlowService> freeFlowServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<MatrixService> matrixServiceProvider,
      Provider<StockRefillHomeService> stockRefillServiceProvider,
      Provider<ItemListService> itemListServiceProvider) {
    return new FreeFlowViewModel_Factory(itemListViewModelProvider, freeFlowServiceProvider, customSyncServiceProvider, homeServiceProvider, countingServiceProvider, grnUtilServiceProvider, stockPickDataServiceProvider, salesOrderServiceProvider, matrixServiceProvider, stockRefillServiceProvider, itemListServiceProvider);
  }

  /**
   * Passes its arguments through unchanged and in the same order, with no null checks, so any null
   * argument reaches the FreeFlowViewModel constructor as is.
   */
  public static FreeFlowViewModel newInstance(ItemListViewModel itemListViewModel,
      FreeFlowService freeFlowService, CustomSyncService customSyncService,
      HomeService homeService, CountingService countingService,
      GRNServerUtilService grnUtilService, StockPickDataService stockPickDataService,
      SalesOrderService salesOrderService, MatrixService matrixService,
      StockRefillHomeService stockRefillService, ItemListService itemListService) {
    return new FreeFlowViewModel(itemListViewModel, freeFlowService, customSyncService, homeService, countingService, grnUtilService, stockPickDataService, salesOrderService, matrixService, stockRefillService, itemListService);
  }
}

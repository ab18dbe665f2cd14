/*
 * Builds StockTakeTypeViewModel instances from three providers: the item-list view model, the
 * free-flow service and the matrix service. get pulls one value from each provider, in constructor
 * order, and passes them to newInstance, which calls the constructor. create and the public
 * constructor are two ways to wire the same providers. newInstance can also be called directly
 * with ready values, bypassing the providers.
 */
package com.rennero.stockmanagement.freeflow.stockTakeType;

import com.rennero.stockmanagement.freeflow.FreeFlowService;
import com.rennero.stockmanagement.itemlist.ItemListViewModel;
import com.rennero.stockmanagement.matrix.MatrixService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockTakeTypeViewModel_Factory implements Factory<StockTakeTypeViewModel> {
  private final Provider<ItemListViewModel> itemListViewModelProvider;

  private final Provider<FreeFlowService> freeFlowServiceProvider;

  private final Provider<MatrixService> matrixServiceProvider;

  public StockTakeTypeViewModel_Factory(Provider<ItemListViewModel> itemListViewModelProvider,
      Provider<FreeFlowService> freeFlowServiceProvider,
      Provider<MatrixService> matrixServiceProvider) {
    this.itemListViewModelProvider = itemListViewModelProvider;
    this.freeFlowServiceProvider = freeFlowServiceProvider;
    this.matrixServiceProvider = matrixServiceProvider;
  }

  @Override
  public StockTakeTypeViewModel get() {
    // Every provider is asked again on each get, so whether the three dependencies are shared or
    // fresh depends on each provider's own scoping.
    return newInstance(itemListViewModelProvider.get(), freeFlowServiceProvider.get(), matrixServiceProvider.get());
  }

  public static StockTakeTypeViewModel_Factory create(
      Provider<ItemListViewModel> itemListViewModelProvider,
      Provider<FreeFlowService> freeFlowServiceProvider,
      Provider<MatrixService> matrixServiceProvider) {
    return new StockTakeTypeViewModel_Factory(itemListViewModelProvider, freeFlowServiceProvider, matrixServiceProvider);
  }

  public static StockTakeTypeViewModel newInstance(ItemListViewModel itemListViewModel,
      FreeFlowService freeFlowService, MatrixService matrixService) {
    return new StockTakeTypeViewModel(itemListViewModel, freeFlowService, matrixService);
  }
}

/*
 * Builds a FilterViewModel from ten collaborators: the matrix, session executor, free-flow, GRN
 * data, counting, GRN home, item-list, purchase-order home, OSE home and item-variant services.
 * Each collaborator arrives as a provider that is stored at construction. get() resolves all ten
 * and hands them to newInstance(), which invokes the view-model constructor. A caller can
 * therefore hold this factory and ask for view models later without touching the individual
 * services.
 */
package com.rennero.stockmanagement.matrix;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.freeflow.FreeFlowService;
import com.rennero.stockmanagement.grn.dataservice.GRNDataService;
import com.rennero.stockmanagement.grn.home.GRNHomeService;
import com.rennero.stockmanagement.home.SessionExecutorService;
import com.rennero.stockmanagement.itemlist.ItemListService;
import com.rennero.stockmanagement.itemvariant.ItemVariantService;
import com.rennero.stockmanagement.ose.home.OSEHomeService;
import com.rennero.stockmanagement.purchaseOrder.home.POHomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  /**
   * There is one provider per FilterViewModel constructor argument, declared in the same order as
   * that constructor. All of them are final and assigned only in this factory's constructor.
   */
  private final Provider<MatrixService> matrixServiceProvider;

  private final Provider<SessionExecutorService> sessionExecutorServiceProvider;

  private final Provider<FreeFlowService> freeFlowServiceProvider;

  private final Provider<GRNDataService> grnDataServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<GRNHomeService> grnHomeServiceProvider;

  private final Provider<ItemListService> itemListServiceProvider;

  private final Provider<POHomeService> poHomeServiceProvider;

  private final Provider<OSEHomeService> oseHomeServiceProvider;

  private final Provider<ItemVariantService> itemVariantServiceProvider;

  /**
   * The parameter order matches the field order and the argument order that newInstance() expects.
   * Adding a dependency means updating this constructor, create(), get() and newInstance()
   * together so the positions stay aligned.
   */
  public FilterViewModel_Factory(Provider<MatrixService> matrixServiceProvider,
      Provider<SessionExecutorService> sessionExecutorServiceProvider,
      Provider<FreeFlowService> freeFlowServiceProvider,
      Provider<GRNDataService> grnDataServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNHomeService> grnHomeServiceProvider,
      Provider<ItemListService> itemListServiceProvider,
      Provider<POHomeService> poHomeServiceProvider,
      Provider<OSEHomeService> oseHomeServiceProvider,
      Provider<ItemVariantService> itemVariantServiceProvider) {
    this.matrixServiceProvider = matrixServiceProvider;
    this.sessionExecutorServiceProvider = sessionExecutorServiceProvider;
    this.freeFlowServiceProvider = freeFlowServiceProvider;
    this.grnDataServiceProvider = grnDataServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.grnHomeServiceProvider = grnHomeServiceProvider;
    this.itemListServiceProvider = itemListServiceProvider;
    this.poHomeServiceProvider = poHomeServiceProvider;
    this.oseHomeServiceProvider = oseHomeServiceProvider;
    this.itemVariantServiceProvider = itemVariantServiceProvider;
  }

  @Override
  public FilterViewModel get() {
    // All ten providers are resolved eagerly, left to right, on every call. If any provider
    // throws, the ones after it are not called and no view model is built.
    return newInstance(matrixServiceProvider.get(), sessionExecutorServiceProvider.get(), freeFlowServiceProvider.get(), grnDataServiceProvider.get(), countingServiceProvider.get(), grnHomeServiceProvider.get(), itemListServiceProvider.get(), poHomeServiceProvider.get(), oseHomeServiceProvider.get(), itemVariantServiceProvider.get());
  }

  public static FilterViewModel_Factory create(Provider<MatrixService> matrixServiceProvider,
      Provider<SessionExecutorService> sessionExecutorServiceProvider,
      Provider<FreeFlowService> freeFlowServiceProvider,
      Provider<GRNDataService> grnDataServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNHomeService> grnHomeServiceProvider,
      Provider<ItemListService> itemListServiceProvider,
      Provider<POHomeService> poHomeServiceProvider,
      Provider<OSEHomeService> oseHomeServiceProvider,
      Provider<ItemVariantService> itemVariantServiceProvider) {
    // This has the same parameter list as the constructor and returns a new factory on each call.
    // Unlike ItemVariantService_Factory, which shares one instance, nothing is cached here.
    return new FilterViewModel_Factory(matrixServiceProvider, sessionExecutorServiceProvider, freeFlowServiceProvider, grnDataServiceProvider, countingServiceProvider, grnHomeServiceProvider, itemListServiceProvider, poHomeServiceProvider, oseHomeServiceProvider, itemVariantServiceProvider);
  }

  public static FilterViewModel newInstance(MatrixService matrixService,
      SessionExecutorService sessionExecutorService, FreeFlowService freeFlowService,
      GRNDataService grnDataService, CountingService countingService,
      GRNHomeService grnHomeService, ItemListService itemListService, POHomeService poHomeService,
      OSEHomeService oseHomeService, ItemVariantService itemVariantService) {
    // This path skips the providers entirely, for callers that already hold every service. The
    // arguments go straight to the FilterViewModel constructor in the listed order.
    return new FilterViewModel(matrixService, sessionExecutorService, freeFlowService, grnDataService, countingService, grnHomeService, itemListService, poHomeService, oseHomeService, itemVariantService);
  }
}

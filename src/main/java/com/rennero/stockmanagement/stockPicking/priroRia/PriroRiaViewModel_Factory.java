/*
 * Supplies PriroRiaViewModel objects to Dagger. Each call to get pulls one value from each of five
 * providers. It passes four of them to the constructor through newInstance, then hands the fifth
 * to PriroRiaViewModel_MembersInjector.injectService, which sets the service field. Two separate
 * providers both yield StockPickDataService: one feeds the constructor and the other feeds the
 * field, so the two values may or may not be the same object.
 */
package com.rennero.stockmanagement.stockPicking.priroRia;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriroRiaViewModel_Factory implements Factory<PriroRiaViewModel> {
  private final Provider<HomeService> homeServiceProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<GRNServerUtilService> grnServerUtilServiceProvider;

  /**
   * Feeds only the service field set after construction, not the constructor, even though its type
   * matches stockPickDataServiceProvider.
   */
  private final Provider<StockPickDataService> serviceProvider;

  public PriroRiaViewModel_Factory(
      Provider<HomeService> homeServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnServerUtilServiceProvider,
      Provider<StockPickDataService> serviceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.grnServerUtilServiceProvider = grnServerUtilServiceProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PriroRiaViewModel get() {
    // Construction must come first because injectService writes into an existing instance.
    // Providers are read in the order home, stock pick, counting, GRN, and then service, so each
    // get resolves all five again.
    PriroRiaViewModel instance = newInstance(homeServiceProvider.get(), stockPickDataServiceProvider.get(), countingServiceProvider.get(), grnServerUtilServiceProvider.get());
    PriroRiaViewModel_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get runs.
   */
  public static PriroRiaViewModel_Factory create(
      Provider<HomeService> homeServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnServerUtilServiceProvider,
      Provider<StockPickDataService> serviceProvider) {
    return new PriroRiaViewModel_Factory(homeServiceProvider, stockPickDataServiceProvider, countingServiceProvider, grnServerUtilServiceProvider, serviceProvider);
  }

  /**
   * Builds through the constructor alone. A caller that uses this directly gets an object whose
   * service field this method never sets.
   */
  public static PriroRiaViewModel newInstance(HomeService homeService,
      StockPickDataService stockPickDataService, CountingService countingService,
      GRNServerUtilService grnServerUtilService) {
    return new PriroRiaViewModel(homeService, stockPickDataService, countingService, grnServerUtilService);
  }
}

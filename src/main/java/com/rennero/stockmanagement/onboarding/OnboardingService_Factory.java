/*
 * Builds OnboardingService by constructor injection. It holds nine providers, four for types from
 * the api package and five for other services. On each get() it resolves every provider and passes
 * the results to the OnboardingService constructor in a fixed order. create() is the static entry
 * point and only wraps the constructor, while newInstance() does the construction itself and can
 * be called with ready objects and no providers.
 */
package com.rennero.stockmanagement.onboarding;

import com.rennero.stockmanagement.api.AuthServiceApi;
import com.rennero.stockmanagement.api.IPLocatorApi;
import com.rennero.stockmanagement.api.SAMApi;
import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingService_Factory implements Factory<OnboardingService> {
  /**
   * The field order mirrors the OnboardingService constructor's parameter order, and get()
   * forwards the resolved values in that same order.
   */
  private final Provider<SAMApi> samApiProvider;

  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  private final Provider<AuthServiceApi> authServiceApiProvider;

  private final Provider<IPLocatorApi> ipLocatorApiProvider;

  private final Provider<CountingService> countingServiceProvider;

  private final Provider<GRNServerUtilService> grnUtilServiceProvider;

  private final Provider<StockPickDataService> stockPickDataServiceProvider;

  private final Provider<SalesOrderService> salesOrderServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  public OnboardingService_Factory(Provider<SAMApi> samApiProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<AuthServiceApi> authServiceApiProvider,
      Provider<IPLocatorApi> ipLocatorApiProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider) {
    this.samApiProvider = samApiProvider;
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
    this.authServiceApiProvider = authServiceApiProvider;
    this.ipLocatorApiProvider = ipLocatorApiProvider;
    this.countingServiceProvider = countingServiceProvider;
    this.grnUtilServiceProvider = grnUtilServiceProvider;
    this.stockPickDataServiceProvider = stockPickDataServiceProvider;
    this.salesOrderServiceProvider = salesOrderServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
  }

  @Override
  public OnboardingService get() {
    // All nine providers are resolved left to right before the service exists, so every dependency
    // is obtained even if OnboardingService uses only some of them. If any provider throws, the
    // remaining ones are not called and no service is built.
    return newInstance(samApiProvider.get(), schedulerServiceApiProvider.get(), authServiceApiProvider.get(), ipLocatorApiProvider.get(), countingServiceProvider.get(), grnUtilServiceProvider.get(), stockPickDataServiceProvider.get(), salesOrderServiceProvider.get(), customSyncServiceProvider.get());
  }

  public static OnboardingService_Factory create(Provider<SAMApi> samApiProvider,
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<AuthServiceApi> authServiceApiProvider,
      Provider<IPLocatorApi> ipLocatorApiProvider,
      Provider<CountingService> countingServiceProvider,
      Provider<GRNServerUtilService> grnUtilServiceProvider,
      Provider<StockPickDataService> stockPickDataServiceProvider,
      Provider<SalesOrderService> salesOrderServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider) {
    return new OnboardingService_Factory(samApiProvider, schedulerServiceApiProvider, authServiceApiProvider, ipLocatorApiProvider, countingServiceProvider, grnUtilServiceProvider, stockPickDataServiceProvider, salesOrderServiceProvider, customSyncServiceProvider);
  }

  /**
   * All nine parameter types differ, so two swapped arguments fail to compile instead of being
   * wired to the wrong place. Adding a dependency means changing the fields, the constructor,
   * create(), get(), this method and OnboardingService's own constructor together.
   */
  public static OnboardingService newInstance(SAMApi samApi, SchedulerServiceApi schedulerServiceApi,
      AuthServiceApi authServiceApi, IPLocatorApi ipLocatorApi, CountingService countingService,
      GRNServerUtilService grnUtilService, StockPickDataService stockPickDataService,
      SalesOrderService salesOrderService, CustomSyncService customSyncService) {
    // OnboardingService takes CountingService, GRNServerUtilService and CustomSyncService by
    // constructor. InternetConnectionReceiver gets these same types through field injection
    // instead.
    return new OnboardingService(samApi, schedulerServiceApi, authServiceApi, ipLocatorApi, countingService, grnUtilService, stockPickDataService, salesOrderService, customSyncService);
  }
}

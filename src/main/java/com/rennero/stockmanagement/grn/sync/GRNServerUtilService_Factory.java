/*
 * Produces GRNServerUtilService objects from four dependencies: SchedulerServiceApi, InwardApi,
 * GRNDataService and CustomSyncService. The constructor only stores the four providers. get()
 * resolves all four at call time and hands them to newInstance, which calls the service's
 * constructor in that same order. The same class is used by GRNScannedItemsService_Factory and
 * ItemsSyncService_Factory, which each hold a Provider of GRNServerUtilService that this factory
 * can back.
 */
package com.rennero.stockmanagement.grn.sync;

import com.rennero.stockmanagement.api.InwardApi;
import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.grn.dataservice.GRNDataService;
import com.rennero.stockmanagement.sync.CustomSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GRNServerUtilService_Factory implements Factory<GRNServerUtilService> {
  // Providers are held instead of values, so each get() call fetches the current binding of every
  // dependency rather than values captured at construction.
  private final Provider<SchedulerServiceApi> schedulerServiceApiProvider;

  private final Provider<InwardApi> inwardApiProvider;

  private final Provider<GRNDataService> grnDataServiceProvider;

  private final Provider<CustomSyncService> customSyncServiceProvider;

  public GRNServerUtilService_Factory(Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<InwardApi> inwardApiProvider, Provider<GRNDataService> grnDataServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider) {
    this.schedulerServiceApiProvider = schedulerServiceApiProvider;
    this.inwardApiProvider = inwardApiProvider;
    this.grnDataServiceProvider = grnDataServiceProvider;
    this.customSyncServiceProvider = customSyncServiceProvider;
  }

  @Override
  public GRNServerUtilService get() {
    // Resolves the four providers in constructor order. Since their types all differ, a mismatch
    // with the constructor's parameter order fails to compile rather than swapping two
    // dependencies.
    return newInstance(schedulerServiceApiProvider.get(), inwardApiProvider.get(), grnDataServiceProvider.get(), customSyncServiceProvider.get());
  }

  public static GRNServerUtilService_Factory create(
      Provider<SchedulerServiceApi> schedulerServiceApiProvider,
      Provider<InwardApi> inwardApiProvider, Provider<GRNDataService> grnDataServiceProvider,
      Provider<CustomSyncService> customSyncServiceProvider) {
    // Static equivalent of the constructor; it takes the same four providers in the same order.
    return new GRNServerUtilService_Factory(schedulerServiceApiProvider, inwardApiProvider, grnDataServiceProvider, customSyncServiceProvider);
  }

  public static GRNServerUtilService newInstance(SchedulerServiceApi schedulerServiceApi,
      InwardApi inwardApi, GRNDataService grnDataService,
      CustomSyncService customSyncService) {
    // Direct construction for callers that already hold the four dependencies. It does no null
    // checks, so null arguments pass straight to the constructor.
    return new GRNServerUtilService(schedulerServiceApi, inwardApi, grnDataService, customSyncService);
  }
}

/*
 * Builds PODataSyncService workers by combining the context and worker parameters known only at
 * run time with a PODataService from the provider. Because get needs those two run-time values,
 * this class offers no argument-free get. PODataSyncService_AssistedFactory_Impl calls it, and the
 * provider is asked once per worker; the field poDataSyncServiceProvider supplies a PODataService.
 */
package com.rennero.stockmanagement.purchaseOrder.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.rennero.stockmanagement.purchaseOrder.dataservice.PODataService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PODataSyncService_Factory {
  private final Provider<PODataService> poDataSyncServiceProvider;

  public PODataSyncService_Factory(Provider<PODataService> poDataSyncServiceProvider) {
    this.poDataSyncServiceProvider = poDataSyncServiceProvider;
  }

  public PODataSyncService get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, poDataSyncServiceProvider.get());
  }

  public static PODataSyncService_Factory create(
      Provider<PODataService> poDataSyncServiceProvider) {
    return new PODataSyncService_Factory(poDataSyncServiceProvider);
  }

  public static PODataSyncService newInstance(Context context, WorkerParameters workerParams,
      PODataService poDataSyncService) {
    return new PODataSyncService(context, workerParams, poDataSyncService);
  }
}

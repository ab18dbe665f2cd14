/*
 * Builds OSEDataSyncService workers by combining arguments known only at run time, the Context and
 * WorkerParameters, with an OSECartService taken from a Provider. get resolves the provider and
 * delegates to newInstance, which calls the worker constructor.
 */
package com.rennero.stockmanagement.ose.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.rennero.stockmanagement.ose.scanneditems.OSECartService;

import javax.inject.Provider;

public final class OSEDataSyncService_Factory {
  /**
   * Supplies the OSECartService passed as the worker's third constructor argument.
   */
  private final Provider<OSECartService> oseScannedItemsServiceProvider;

  public OSEDataSyncService_Factory(
      Provider<OSECartService> oseScannedItemsServiceProvider) {
    this.oseScannedItemsServiceProvider = oseScannedItemsServiceProvider;
  }

  public OSEDataSyncService get(Context context, WorkerParameters workerParams) {
    // Asks the provider for a cart service on every call, so whether workers share one instance
    // depends on how that service is scoped in the graph.
    return newInstance(context, workerParams, oseScannedItemsServiceProvider.get());
  }

  public static OSEDataSyncService_Factory create(
      Provider<OSECartService> oseScannedItemsServiceProvider) {
    return new OSEDataSyncService_Factory(oseScannedItemsServiceProvider);
  }

  /**
   * Constructs the worker directly from already-resolved arguments, in the same order as the
   * worker constructor.
   */
  public static OSEDataSyncService newInstance(Context context, WorkerParameters workerParams,
      OSECartService oseScannedItemsService) {
    return new OSEDataSyncService(context, workerParams, oseScannedItemsService);
  }
}

/*
 * Builds GRNDataSyncService workers by combining the two values known only at run time, the
 * Context and WorkerParameters, with a GRNScannedItemsService from the held Provider. It does not
 * implement Factory, because its get() needs those runtime arguments.
 */
package com.rennero.stockmanagement.grn.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.rennero.stockmanagement.grn.scanneditems.GRNScannedItemsService;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class GRNDataSyncService_Factory
{
  private final Provider<GRNScannedItemsService> grnScannedItemsServiceProvider;

  public GRNDataSyncService_Factory(Provider<GRNScannedItemsService> grnScannedItemsServiceProvider) {
    this.grnScannedItemsServiceProvider = grnScannedItemsServiceProvider;
  }

  public GRNDataSyncService get(Context appContext, WorkerParameters workerParams) {
    // The service is fetched on each call, so each worker gets whatever the provider yields at
    // that moment.
    return newInstance(appContext, workerParams, grnScannedItemsServiceProvider.get());
  }

  public static GRNDataSyncService_Factory create(
          Provider<GRNScannedItemsService> grnScannedItemsServiceProvider) {
    return new GRNDataSyncService_Factory(grnScannedItemsServiceProvider);
  }

  public static GRNDataSyncService newInstance(Context appContext, WorkerParameters workerParams,
                                               GRNScannedItemsService grnScannedItemsService) {
    // Constructs the worker with no null checks on any of the three arguments.
    return new GRNDataSyncService(appContext, workerParams, grnScannedItemsService);
  }
}

/*
 * Builds ItemsSyncService workers by combining the runtime Context and WorkerParameters with a
 * GRNServerUtilService taken from the held Provider. It does not implement Factory, because its
 * get() needs those two runtime arguments.
 */
package com.rennero.stockmanagement.grn.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class ItemsSyncService_Factory
{
  private final Provider<GRNServerUtilService> grnServerUtilServiceProvider;

  public ItemsSyncService_Factory(
          Provider<GRNServerUtilService> grnServerUtilServiceProvider) {
    this.grnServerUtilServiceProvider = grnServerUtilServiceProvider;
  }

  public ItemsSyncService get(Context appContext, WorkerParameters workerParams) {
    // The service is fetched on each call, so each worker gets whatever the provider yields at
    // that moment, shared or new depending on scoping.
    return newInstance(appContext, workerParams, grnServerUtilServiceProvider.get());
  }

  public static ItemsSyncService_Factory create(
          Provider<GRNServerUtilService> grnServerUtilServiceProvider) {
    return new ItemsSyncService_Factory(grnServerUtilServiceProvider);
  }

  public static ItemsSyncService newInstance(Context appContext, WorkerParameters workerParams,
                                             GRNServerUtilService grnServerUtilService) {
    // Constructs the worker with no null checks on the context, parameters or service.
    return new ItemsSyncService(appContext, workerParams, grnServerUtilService);
  }
}

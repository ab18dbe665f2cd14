/*
 * Builds SPVerifyDataSyncService workers by combining the Context and WorkerParameters supplied at
 * creation time with an SPDetailPrintService taken from a stored provider. It implements no
 * Factory interface, because two of its three arguments come from the caller and not from the
 * graph.
 */
package com.rennero.stockmanagement.spVerify.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.rennero.stockmanagement.spVerify.detailprint.SPDetailPrintService;

import javax.inject.Provider;

public final class SPVerifyDataSyncService_Factory {
  private final Provider<SPDetailPrintService> spDetailPrintServiceProvider;

  public SPVerifyDataSyncService_Factory(
      Provider<SPDetailPrintService> spDetailPrintServiceProvider) {
    this.spDetailPrintServiceProvider = spDetailPrintServiceProvider;
  }

  /**
   * The provider is asked only for the SPDetailPrintService on each call, while context and params
   * are used as given, so each call builds a new worker.
   */
  public SPVerifyDataSyncService get(Context context, WorkerParameters params) {
    return newInstance(context, params, spDetailPrintServiceProvider.get());
  }

  public static SPVerifyDataSyncService_Factory create(
      Provider<SPDetailPrintService> spDetailPrintServiceProvider) {
    return new SPVerifyDataSyncService_Factory(spDetailPrintServiceProvider);
  }

  /**
   * Calls the worker constructor with its arguments in the order context, params, service.
   */
  public static SPVerifyDataSyncService newInstance(Context context, WorkerParameters params,
      SPDetailPrintService spDetailPrintService) {
    return new SPVerifyDataSyncService(context, params, spDetailPrintService);
  }
}

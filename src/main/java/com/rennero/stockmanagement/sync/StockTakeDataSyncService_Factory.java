/*
 * Builds a StockTakeDataSyncService from two values the caller supplies at run time, the Context
 * and WorkerParameters, together with a CountingService from the held provider. It has no get
 * without arguments and does not implement Factory. Instead, the assisted factory implementation
 * calls its two-argument get.
 */
package com.rennero.stockmanagement.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.rennero.stockmanagement.counting.CountingService;

import javax.inject.Provider;

public final class StockTakeDataSyncService_Factory {
  private final Provider<CountingService> countingServiceProvider;

  public StockTakeDataSyncService_Factory(Provider<CountingService> countingServiceProvider) {
    this.countingServiceProvider = countingServiceProvider;
  }

  public StockTakeDataSyncService get(Context context, WorkerParameters workerParams) {
    // A CountingService is requested for each worker built.
    return newInstance(context, workerParams, countingServiceProvider.get());
  }

  public static StockTakeDataSyncService_Factory create(
      Provider<CountingService> countingServiceProvider) {
    return new StockTakeDataSyncService_Factory(countingServiceProvider);
  }

  public static StockTakeDataSyncService newInstance(Context context,
      WorkerParameters workerParams, CountingService countingService) {
    return new StockTakeDataSyncService(context, workerParams, countingService);
  }
}

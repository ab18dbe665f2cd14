/*
 * Builds StockRefillDataSyncService workers from the run-time Context and WorkerParameters plus a
 * StockRefillHomeService taken from a provider. get resolves the service again on every call, and
 * newInstance is the plain constructor call.
 */
package com.rennero.stockmanagement.stockRefill;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

/**
 * Not a Factory implementation, because get needs the two run-time arguments.
 */
public final class StockRefillDataSyncService_Factory {
  private final Provider<StockRefillHomeService> stockRefillHomeServiceProvider;

  public StockRefillDataSyncService_Factory(
      Provider<StockRefillHomeService> stockRefillHomeServiceProvider) {
    this.stockRefillHomeServiceProvider = stockRefillHomeServiceProvider;
  }

  public StockRefillDataSyncService get(Context context, WorkerParameters params) {
    // The arguments follow the constructor's order: context, params, then the home service.
    return newInstance(context, params, stockRefillHomeServiceProvider.get());
  }

  public static StockRefillDataSyncService_Factory create(
      Provider<StockRefillHomeService> stockRefillHomeServiceProvider) {
    return new StockRefillDataSyncService_Factory(stockRefillHomeServiceProvider);
  }

  public static StockRefillDataSyncService newInstance(Context context, WorkerParameters params,
      StockRefillHomeService stockRefillHomeService) {
    return new StockRefillDataSyncService(context, params, stockRefillHomeService);
  }
}

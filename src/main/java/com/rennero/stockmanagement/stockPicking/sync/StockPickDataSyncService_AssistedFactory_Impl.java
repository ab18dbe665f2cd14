/*
 * Implements the StockPickDataSyncService assisted factory. It forwards the run-time Context and
 * WorkerParameters to StockPickDataSyncService_Factory, which adds the injected services.
 */
package com.rennero.stockmanagement.stockPicking.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StockPickDataSyncService_AssistedFactory_Impl implements StockPickDataSyncService_AssistedFactory {
  private final StockPickDataSyncService_Factory delegateFactory;

  StockPickDataSyncService_AssistedFactory_Impl(StockPickDataSyncService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StockPickDataSyncService create(Context context, WorkerParameters parameters) {
    // Each call yields a new worker, because the delegate builds one per get.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<StockPickDataSyncService_AssistedFactory> create(
      StockPickDataSyncService_Factory delegateFactory) {
    // Wraps one impl object in an InstanceFactory, so every get on the returned provider gives
    // back that same object.
    return InstanceFactory.create(new StockPickDataSyncService_AssistedFactory_Impl(delegateFactory));
  }
}

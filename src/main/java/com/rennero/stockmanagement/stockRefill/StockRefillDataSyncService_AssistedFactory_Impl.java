/*
 * Implements the StockRefillDataSyncService assisted factory. It hands the run-time Context and
 * WorkerParameters to StockRefillDataSyncService_Factory, which supplies the injected
 * StockRefillHomeService.
 */
package com.rennero.stockmanagement.stockRefill;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StockRefillDataSyncService_AssistedFactory_Impl implements StockRefillDataSyncService_AssistedFactory {
  private final StockRefillDataSyncService_Factory delegateFactory;

  StockRefillDataSyncService_AssistedFactory_Impl(StockRefillDataSyncService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StockRefillDataSyncService create(Context context, WorkerParameters parameters) {
    // Each call returns a new worker built by the delegate.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<StockRefillDataSyncService_AssistedFactory> create(
      StockRefillDataSyncService_Factory delegateFactory) {
    // Wraps one impl object in an InstanceFactory, so the provider always returns that same
    // factory object.
    return InstanceFactory.create(new StockRefillDataSyncService_AssistedFactory_Impl(delegateFactory));
  }
}

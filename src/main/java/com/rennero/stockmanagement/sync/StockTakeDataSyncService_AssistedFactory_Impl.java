/*
 * Implements that factory by passing each create call to StockTakeDataSyncService_Factory, which
 * adds the CountingService to the caller's Context and WorkerParameters. The static create wraps a
 * single instance in a provider that returns that same instance every time.
 */
package com.rennero.stockmanagement.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StockTakeDataSyncService_AssistedFactory_Impl implements StockTakeDataSyncService_AssistedFactory {
  private final StockTakeDataSyncService_Factory delegateFactory;

  StockTakeDataSyncService_AssistedFactory_Impl(StockTakeDataSyncService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StockTakeDataSyncService create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<StockTakeDataSyncService_AssistedFactory> create(StockTakeDataSyncService_Factory delegateFactory) {
    return InstanceFactory.create(new StockTakeDataSyncService_AssistedFactory_Impl(delegateFactory));
  }
}

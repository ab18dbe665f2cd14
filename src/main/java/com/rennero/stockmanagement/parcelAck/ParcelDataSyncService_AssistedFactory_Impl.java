/*
 * Bridges WorkManager's runtime arguments to the delegate factory. create(Context,
 * WorkerParameters) forwards both values to ParcelDataSyncService_Factory.get, which supplies the
 * injected dependency. The static create method wraps a single instance in a Provider for the
 * binding graph.
 */
package com.rennero.stockmanagement.parcelAck;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Passes the runtime Context and WorkerParameters to ParcelDataSyncService_Factory, which adds the
 * injected PurchaseAckService.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParcelDataSyncService_AssistedFactory_Impl implements ParcelDataSyncService_AssistedFactory {
  private final ParcelDataSyncService_Factory delegateFactory;

  ParcelDataSyncService_AssistedFactory_Impl(ParcelDataSyncService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParcelDataSyncService create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker. Only the runtime Context and WorkerParameters come from the
    // caller.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ParcelDataSyncService_AssistedFactory> create(
      ParcelDataSyncService_Factory delegateFactory) {
    // InstanceFactory returns the same wrapped instance on every get.
    return InstanceFactory.create(new ParcelDataSyncService_AssistedFactory_Impl(delegateFactory));
  }
}

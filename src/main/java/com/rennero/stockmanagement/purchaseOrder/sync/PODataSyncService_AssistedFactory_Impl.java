/*
 * Implements the worker factory by passing the context and worker parameters to a
 * PODataSyncService_Factory, which adds a PODataService taken from its provider. The static create
 * wraps one instance of this class in a provider that hands back that same instance, while each
 * instance create call builds a new worker.
 */
package com.rennero.stockmanagement.purchaseOrder.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PODataSyncService_AssistedFactory_Impl implements PODataSyncService_AssistedFactory {
  private final PODataSyncService_Factory delegateFactory;

  PODataSyncService_AssistedFactory_Impl(PODataSyncService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PODataSyncService create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<PODataSyncService_AssistedFactory> create(
      PODataSyncService_Factory delegateFactory) {
    return InstanceFactory.create(new PODataSyncService_AssistedFactory_Impl(delegateFactory));
  }
}

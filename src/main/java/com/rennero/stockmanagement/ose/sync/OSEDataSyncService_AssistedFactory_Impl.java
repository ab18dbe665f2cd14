/*
 * Implements the assisted factory by forwarding each create call to an OSEDataSyncService_Factory.
 * That factory adds the injected cart service, while the caller passes the worker's Context and
 * parameters.
 */
package com.rennero.stockmanagement.ose.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OSEDataSyncService_AssistedFactory_Impl implements
    OSEDataSyncService_AssistedFactory {
  /**
   * Holds the factory that does the real construction; this class only adapts the assisted-factory
   * interface to it.
   */
  private final OSEDataSyncService_Factory delegateFactory;

  OSEDataSyncService_AssistedFactory_Impl(OSEDataSyncService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OSEDataSyncService create(Context context, WorkerParameters workerParameters) {
    // A new worker is built on every call, with the Context and parameters passed through
    // unchanged.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<OSEDataSyncService_AssistedFactory> create(
      OSEDataSyncService_Factory delegateFactory) {
    // Wraps this single adapter in an InstanceFactory, so every get on the returned Provider
    // yields the same adapter object.
    return InstanceFactory.create(new OSEDataSyncService_AssistedFactory_Impl(delegateFactory));
  }
}

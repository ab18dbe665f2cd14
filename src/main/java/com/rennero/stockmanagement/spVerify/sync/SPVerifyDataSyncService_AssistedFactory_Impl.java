/*
 * Implements the assisted factory by forwarding each create(context, params) call to
 * SPVerifyDataSyncService_Factory, which adds the SPDetailPrintService itself. The static create
 * wraps a single instance of this class in a provider that returns that same object every time.
 */
package com.rennero.stockmanagement.spVerify.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SPVerifyDataSyncService_AssistedFactory_Impl implements SPVerifyDataSyncService_AssistedFactory {
  private final SPVerifyDataSyncService_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets the factory through the static create.
   */
  SPVerifyDataSyncService_AssistedFactory_Impl(
      SPVerifyDataSyncService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SPVerifyDataSyncService create(Context context, WorkerParameters params) {
    // Context and WorkerParameters are passed through unchanged, and the delegate resolves the
    // remaining dependency.
    return delegateFactory.get(context, params);
  }

  public static Provider<SPVerifyDataSyncService_AssistedFactory> create(
      SPVerifyDataSyncService_Factory delegateFactory) {
    // InstanceFactory holds one object, so every consumer shares this stateless forwarder.
    return InstanceFactory.create(new SPVerifyDataSyncService_AssistedFactory_Impl(delegateFactory));
  }
}

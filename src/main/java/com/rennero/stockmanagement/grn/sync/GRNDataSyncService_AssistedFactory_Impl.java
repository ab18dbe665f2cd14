/*
 * Implements the GRNDataSyncService assisted factory by forwarding each create call to a
 * GRNDataSyncService_Factory. That factory combines the runtime Context and WorkerParameters with
 * the service dependency it holds.
 */
package com.rennero.stockmanagement.grn.sync;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public final class GRNDataSyncService_AssistedFactory_Impl implements GRNDataSyncService_AssistedFactory {
    private final GRNDataSyncService_Factory delegateFactory;

    GRNDataSyncService_AssistedFactory_Impl(GRNDataSyncService_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public GRNDataSyncService create(Context appContext, WorkerParameters workerParams) {
        // Forwards the two runtime arguments unchanged; the delegate supplies the injected
        // GRNScannedItemsService.
        return delegateFactory.get(appContext, workerParams);
    }

    public static Provider<GRNDataSyncService_AssistedFactory> create(GRNDataSyncService_Factory delegateFactory) {
        // Wrapped in InstanceFactory so that this single implementation is exposed as a Provider
        // returning the same object on every get().
        return InstanceFactory.create(new GRNDataSyncService_AssistedFactory_Impl(delegateFactory));
    }
}

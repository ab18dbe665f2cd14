/*
 * Implements the ItemsSyncService assisted factory by forwarding each create call to an
 * ItemsSyncService_Factory. That factory adds the GRNServerUtilService dependency to the runtime
 * Context and WorkerParameters.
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
public final class ItemsSyncService_AssistedFactory_Impl implements ItemsSyncService_AssistedFactory {
    private final ItemsSyncService_Factory delegateFactory;

    ItemsSyncService_AssistedFactory_Impl(ItemsSyncService_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ItemsSyncService create(Context appContext, WorkerParameters workerParams) {
        // Passes both runtime arguments through unchanged; the delegate resolves the injected
        // service.
        return delegateFactory.get(appContext, workerParams);
    }

    public static Provider<ItemsSyncService_AssistedFactory> create(ItemsSyncService_Factory delegateFactory) {
        // Wrapped in InstanceFactory so that one implementation object is exposed as a Provider
        // returning that same object on every get().
        return InstanceFactory.create(new ItemsSyncService_AssistedFactory_Impl(delegateFactory));
    }
}

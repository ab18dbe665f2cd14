/*
 * Factory type through which the Hilt WorkManager integration creates PODataSyncService workers
 * from a context and worker parameters.
 */
package com.rennero.stockmanagement.purchaseOrder.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface PODataSyncService_AssistedFactory extends WorkerAssistedFactory<PODataSyncService> {
}

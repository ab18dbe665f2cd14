/*
 * Marks the interface that Hilt's WorkManager integration uses to create GRNDataSyncService
 * workers from a context and worker parameters.
 */
package com.rennero.stockmanagement.grn.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public interface GRNDataSyncService_AssistedFactory extends WorkerAssistedFactory<GRNDataSyncService> {
}

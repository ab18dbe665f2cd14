/*
 * Declares the assisted factory that builds an OSEDataSyncService worker from a Context and
 * WorkerParameters supplied when the work runs, while the other worker dependencies come from
 * injection.
 */
package com.rennero.stockmanagement.ose.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface OSEDataSyncService_AssistedFactory
    extends WorkerAssistedFactory<OSEDataSyncService> {
}

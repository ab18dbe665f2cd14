package com.rennero.stockmanagement.spVerify.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory through which WorkManager constructs SPVerifyDataSyncService.
 */
@AssistedFactory
public interface SPVerifyDataSyncService_AssistedFactory extends WorkerAssistedFactory<SPVerifyDataSyncService> {
}

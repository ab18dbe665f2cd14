/*
 * Marks the factory type Hilt uses to build StockTakeDataSyncService workers from a Context and
 * WorkerParameters.
 */
package com.rennero.stockmanagement.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface StockTakeDataSyncService_AssistedFactory extends WorkerAssistedFactory<StockTakeDataSyncService> {
}

/*
 * Lets Dagger build StockRefillDataSyncService workers from a Context and WorkerParameters
 * supplied at run time.
 */
package com.rennero.stockmanagement.stockRefill;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface StockRefillDataSyncService_AssistedFactory extends WorkerAssistedFactory<StockRefillDataSyncService> {
}

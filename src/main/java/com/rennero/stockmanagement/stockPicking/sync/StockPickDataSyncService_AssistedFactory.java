/*
 * Lets Dagger build StockPickDataSyncService workers when the Context and WorkerParameters are
 * only known at run time.
 */
package com.rennero.stockmanagement.stockPicking.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface StockPickDataSyncService_AssistedFactory extends WorkerAssistedFactory<StockPickDataSyncService> {
}

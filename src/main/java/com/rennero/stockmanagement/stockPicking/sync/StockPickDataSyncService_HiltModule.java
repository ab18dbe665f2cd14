/*
 * Registers the StockPickDataSyncService assisted factory in a Dagger map of worker factories
 * keyed by a string. Hilt's worker factory can then find it when WorkManager asks for that worker.
 */
package com.rennero.stockmanagement.stockPicking.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StockPickDataSyncService_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennero.stockmanagement.stockPicking.sync.StockPickDataSyncService")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      StockPickDataSyncService_AssistedFactory factory);
}

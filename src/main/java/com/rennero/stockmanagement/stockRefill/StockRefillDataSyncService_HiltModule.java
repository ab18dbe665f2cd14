/*
 * Registers the StockRefillDataSyncService assisted factory in a Dagger map of worker factories
 * keyed by a string, where Hilt's worker factory can find it for WorkManager.
 */
package com.rennero.stockmanagement.stockRefill;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StockRefillDataSyncService_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennero.stockmanagement.stockRefill.StockRefillDataSyncService")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      StockRefillDataSyncService_AssistedFactory factory);
}

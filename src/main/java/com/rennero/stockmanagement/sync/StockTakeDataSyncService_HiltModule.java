/*
 * Adds the worker's assisted factory to a map keyed by the worker's full class name. Looking up
 * that name then yields the factory that builds StockTakeDataSyncService.
 */
package com.rennero.stockmanagement.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StockTakeDataSyncService_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennero.stockmanagement.sync.StockTakeDataSyncService")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      StockTakeDataSyncService_AssistedFactory factory);
}

/*
 * Registers the OSEDataSyncService assisted factory in a map of worker factories, keyed by the
 * worker's fully qualified class name, so a lookup by that string yields this factory.
 */
package com.rennero.stockmanagement.ose.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface OSEDataSyncService_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennero.stockmanagement.ose.sync.OSEDataSyncService")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      OSEDataSyncService_AssistedFactory factory);
}

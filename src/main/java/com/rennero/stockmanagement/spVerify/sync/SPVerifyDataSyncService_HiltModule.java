/*
 * Registers the worker's assisted factory in a Dagger map of worker factories under a string key.
 */
package com.rennero.stockmanagement.spVerify.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SPVerifyDataSyncService_HiltModule {
  /**
   * The key matches SPVerifyDataSyncService's fully qualified name, so renaming or moving that
   * class requires updating this string.
   */
  @Binds
  @IntoMap
  @StringKey("com.rennero.stockmanagement.spVerify.sync.SPVerifyDataSyncService")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SPVerifyDataSyncService_AssistedFactory factory);
}

/*
 * Dagger module that puts the PODataSyncService worker factory into a map keyed by the worker's
 * fully qualified class name, so that a lookup by that name finds this factory; the string key
 * must match the class name exactly.
 */
package com.rennero.stockmanagement.purchaseOrder.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface PODataSyncService_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.rennero.stockmanagement.purchaseOrder.sync.PODataSyncService")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PODataSyncService_AssistedFactory factory);
}

/*
 * Registers the ItemsSyncService assisted factory in a map of worker factories keyed by the
 * worker's fully qualified class name.
 */
package com.rennero.stockmanagement.grn.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public interface ItemsSyncService_HiltModule
{
  // The string key must match the worker's class name exactly. Renaming or moving the class
  // without updating the key leaves the worker without a factory in this map.
  @Binds
  @IntoMap
  @StringKey("com.rennero.stockmanagement.grn.sync.ItemsSyncService")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ItemsSyncService_AssistedFactory factory);
}

package com.rennero.stockmanagement.parcelAck;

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
public interface ParcelDataSyncService_HiltModule {
  // The key must equal the worker's fully qualified class name, as the worker map is looked up by it.
  @Binds
  @IntoMap
  @StringKey("com.rennero.stockmanagement.parcelAck.ParcelDataSyncService")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ParcelDataSyncService_AssistedFactory factory);
}

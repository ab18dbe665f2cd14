package com.rennero.stockmanagement.parcelAck;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Lets WorkManager build ParcelDataSyncService with its runtime context and parameters.
 */
@AssistedFactory
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ParcelDataSyncService_AssistedFactory extends WorkerAssistedFactory<ParcelDataSyncService> {
}

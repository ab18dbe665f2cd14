/*
 * Builds PurchaseAckService objects from a ParcelApi provider and a ParcelServerUtilService
 * provider. Both are resolved in get(), ParcelApi first, and handed to newInstance, which calls
 * the service constructor. The factory keeps no instance of its own, so each get() constructs a
 * new service.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck;

import com.rennero.stockmanagement.parcelAck.dataservice.ParcelServerUtilService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseAckService_Factory implements Factory<PurchaseAckService> {
  private final Provider<ParcelApi> parcelApiProvider;

  private final Provider<ParcelServerUtilService> parcelServerUtilServiceProvider;

  public PurchaseAckService_Factory(Provider<ParcelApi> parcelApiProvider,
      Provider<ParcelServerUtilService> parcelServerUtilServiceProvider) {
    this.parcelApiProvider = parcelApiProvider;
    this.parcelServerUtilServiceProvider = parcelServerUtilServiceProvider;
  }

  @Override
  public PurchaseAckService get() {
    return newInstance(parcelApiProvider.get(), parcelServerUtilServiceProvider.get());
  }

  public static PurchaseAckService_Factory create(Provider<ParcelApi> parcelApiProvider,
      Provider<ParcelServerUtilService> parcelServerUtilServiceProvider) {
    return new PurchaseAckService_Factory(parcelApiProvider, parcelServerUtilServiceProvider);
  }

  // Takes already resolved dependencies rather than providers, for callers that construct the
  // service without going through this factory's providers.
  public static PurchaseAckService newInstance(ParcelApi parcelApi,
      ParcelServerUtilService parcelServerUtilService) {
    return new PurchaseAckService(parcelApi, parcelServerUtilService);
  }
}

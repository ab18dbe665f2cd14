/*
 * Builds ParcelServerUtilService objects by taking a ParcelApi from the stored provider and
 * passing it to the service constructor. The factory keeps no instance, so every get() call
 * constructs a new service, while create and newInstance let callers build either the factory or a
 * service directly.
 */
package com.rennero.stockmanagement.parcelAck.dataservice;

import com.rennero.stockmanagement.parcelAck.purchaseAck.ParcelApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParcelServerUtilService_Factory implements Factory<ParcelServerUtilService> {
  private final Provider<ParcelApi> parcelApiProvider;

  public ParcelServerUtilService_Factory(Provider<ParcelApi> parcelApiProvider) {
    this.parcelApiProvider = parcelApiProvider;
  }

  @Override
  public ParcelServerUtilService get() {
    return newInstance(parcelApiProvider.get());
  }

  public static ParcelServerUtilService_Factory create(Provider<ParcelApi> parcelApiProvider) {
    return new ParcelServerUtilService_Factory(parcelApiProvider);
  }

  public static ParcelServerUtilService newInstance(ParcelApi parcelApi) {
    return new ParcelServerUtilService(parcelApi);
  }
}

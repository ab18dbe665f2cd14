/*
 * Produces ParcelApi, an interface imported from the parcelAck.purchaseAck package, by feeding a
 * provider-supplied Retrofit into the ApiModule's ParcelApiFactory method whenever get() runs.
 */
package com.rennero.stockmanagement.api;

import com.rennero.stockmanagement.parcelAck.purchaseAck.ParcelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ParcelApiFactoryFactory implements Factory<ParcelApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both arguments are stored as given; the provider is not called until get(), so constructing
   * the factory does not obtain a Retrofit.
   */
  public ApiModule_ParcelApiFactoryFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParcelApi get() {
    return ParcelApiFactory(module, retrofitProvider.get());
  }

  public static ApiModule_ParcelApiFactoryFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ParcelApiFactoryFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method is rejected with a NullPointerException.
   */
  public static ParcelApi ParcelApiFactory(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.ParcelApiFactory(retrofit));
  }
}

/*
 * Creates SAMApi values for Dagger by routing a Retrofit from the injected provider through the
 * ApiModule's samApiFactory on every get() call.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_SamApiFactoryFactory implements Factory<SAMApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_SamApiFactoryFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SAMApi get() {
    return samApiFactory(module, retrofitProvider.get());
  }

  public static ApiModule_SamApiFactoryFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_SamApiFactoryFactory(module, retrofitProvider);
  }

  /**
   * Works with any ApiModule and Retrofit passed in directly; a null SAMApi from the module
   * becomes a NullPointerException.
   */
  public static SAMApi samApiFactory(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.samApiFactory(retrofit));
  }
}

/*
 * Yields IPLocatorApi instances by calling the ApiModule's locatorServiceApiFactory with a
 * Retrofit taken from the injected provider. The Retrofit is requested anew on each get(), and the
 * class keeps only its two constructor arguments.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_LocatorServiceApiFactoryFactory implements Factory<IPLocatorApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_LocatorServiceApiFactoryFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPLocatorApi get() {
    return locatorServiceApiFactory(module, retrofitProvider.get());
  }

  public static ApiModule_LocatorServiceApiFactoryFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_LocatorServiceApiFactoryFactory(module, retrofitProvider);
  }

  /**
   * The null check happens here: checkNotNullFromProvides throws if the module returns null, so
   * get() never hands back null.
   */
  public static IPLocatorApi locatorServiceApiFactory(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.locatorServiceApiFactory(retrofit));
  }
}

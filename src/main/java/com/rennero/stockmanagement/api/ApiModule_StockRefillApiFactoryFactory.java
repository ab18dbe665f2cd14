/*
 * Builds StockRefillApi for injection: each get() obtains a Retrofit from retrofitProvider and
 * passes it to the stored ApiModule's StockRefillApiFactory, returning the result unchanged when
 * it is non-null.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_StockRefillApiFactoryFactory implements Factory<StockRefillApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_StockRefillApiFactoryFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StockRefillApi get() {
    return StockRefillApiFactory(module, retrofitProvider.get());
  }

  public static ApiModule_StockRefillApiFactoryFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StockRefillApiFactoryFactory(module, retrofitProvider);
  }

  /**
   * Usable directly without a factory instance; checkNotNullFromProvides throws if the module
   * returns null.
   */
  public static StockRefillApi StockRefillApiFactory(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.StockRefillApiFactory(retrofit));
  }
}

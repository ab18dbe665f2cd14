/*
 * Provides StockPickApi by delegating to the ApiModule's StockPickApiFactory with a Retrofit
 * obtained from the provider each time get() is invoked.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_StockPickApiFactoryFactory implements Factory<StockPickApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores its arguments; no Retrofit is requested until get().
   */
  public ApiModule_StockPickApiFactoryFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StockPickApi get() {
    return StockPickApiFactory(module, retrofitProvider.get());
  }

  public static ApiModule_StockPickApiFactoryFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_StockPickApiFactoryFactory(module, retrofitProvider);
  }

  /**
   * A null from the module method triggers a NullPointerException in checkNotNullFromProvides.
   */
  public static StockPickApi StockPickApiFactory(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.StockPickApiFactory(retrofit));
  }
}

/*
 * Hands ProductSyncApi objects to Dagger: get() invokes the stored ApiModule's
 * productSyncApiFactory with whatever Retrofit retrofitProvider returns at that moment.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProductSyncApiFactoryFactory implements Factory<ProductSyncApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProductSyncApiFactoryFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductSyncApi get() {
    return productSyncApiFactory(module, retrofitProvider.get());
  }

  /**
   * Static entry equivalent to the constructor; it captures the provider without calling it.
   */
  public static ApiModule_ProductSyncApiFactoryFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProductSyncApiFactoryFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException via checkNotNullFromProvides if the module yields null.
   */
  public static ProductSyncApi productSyncApiFactory(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.productSyncApiFactory(retrofit));
  }
}

/*
 * Provides ItemSyncApi through Dagger's Factory contract by combining the stored ApiModule with a
 * Retrofit drawn from retrofitProvider on each get(). Nothing is cached in this class.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ItemSyncApiFactoryFactory implements Factory<ItemSyncApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ItemSyncApiFactoryFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ItemSyncApi get() {
    return itemSyncApiFactory(module, retrofitProvider.get());
  }

  public static ApiModule_ItemSyncApiFactoryFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ItemSyncApiFactoryFactory(module, retrofitProvider);
  }

  /**
   * Also callable without a factory object; the module result goes through
   * checkNotNullFromProvides, so a null ItemSyncApi throws NullPointerException.
   */
  public static ItemSyncApi itemSyncApiFactory(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.itemSyncApiFactory(retrofit));
  }
}

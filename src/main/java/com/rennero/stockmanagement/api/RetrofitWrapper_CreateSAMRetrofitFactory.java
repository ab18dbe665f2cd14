/*
 * Provides a Retrofit by invoking RetrofitWrapper.createSAMRetrofit on the wrapper passed in at
 * construction, once per get() call.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitWrapper_CreateSAMRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitWrapper module;

  public RetrofitWrapper_CreateSAMRetrofitFactory(RetrofitWrapper module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return createSAMRetrofit(module);
  }

  public static RetrofitWrapper_CreateSAMRetrofitFactory create(
      RetrofitWrapper module) {
    return new RetrofitWrapper_CreateSAMRetrofitFactory(module);
  }

  /**
   * Static entry for callers that already hold a wrapper; a null result throws via
   * checkNotNullFromProvides.
   */
  public static Retrofit createSAMRetrofit(RetrofitWrapper instance) {
    return Preconditions.checkNotNullFromProvides(instance.createSAMRetrofit());
  }
}

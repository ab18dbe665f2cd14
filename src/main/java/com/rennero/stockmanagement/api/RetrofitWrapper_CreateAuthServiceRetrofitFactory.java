/*
 * Exposes the Retrofit produced by RetrofitWrapper.createAuthServiceRetrofit as a Dagger Factory.
 * get() calls the wrapper method each time and takes no other inputs.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitWrapper_CreateAuthServiceRetrofitFactory
    implements Factory<Retrofit> {
  private final RetrofitWrapper module;

  public RetrofitWrapper_CreateAuthServiceRetrofitFactory(RetrofitWrapper module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return createAuthServiceRetrofit(module);
  }

  public static RetrofitWrapper_CreateAuthServiceRetrofitFactory create(
      RetrofitWrapper module) {
    return new RetrofitWrapper_CreateAuthServiceRetrofitFactory(module);
  }

  /**
   * checkNotNullFromProvides rejects a null Retrofit from the wrapper with a NullPointerException.
   */
  public static Retrofit createAuthServiceRetrofit(RetrofitWrapper instance) {
    return Preconditions.checkNotNullFromProvides(instance.createAuthServiceRetrofit());
  }
}

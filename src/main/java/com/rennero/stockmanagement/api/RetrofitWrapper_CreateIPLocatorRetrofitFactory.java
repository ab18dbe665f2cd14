/*
 * Wraps RetrofitWrapper.createIPLocatorRetrofit in Dagger's Factory interface so a Retrofit can be
 * supplied on demand; the only state is the wrapper given to the constructor.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitWrapper_CreateIPLocatorRetrofitFactory
    implements Factory<Retrofit> {
  private final RetrofitWrapper module;

  public RetrofitWrapper_CreateIPLocatorRetrofitFactory(RetrofitWrapper module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return createIPLocatorRetrofit(module);
  }

  public static RetrofitWrapper_CreateIPLocatorRetrofitFactory create(
      RetrofitWrapper module) {
    return new RetrofitWrapper_CreateIPLocatorRetrofitFactory(module);
  }

  /**
   * A null result from the wrapper throws instead of being returned.
   */
  public static Retrofit createIPLocatorRetrofit(RetrofitWrapper instance) {
    return Preconditions.checkNotNullFromProvides(instance.createIPLocatorRetrofit());
  }
}

/*
 * Makes RetrofitWrapper.createScheduler available as a Dagger Factory of Retrofit, calling it anew
 * on each get().
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitWrapper_CreateSchedulerFactory implements Factory<Retrofit> {
  private final RetrofitWrapper module;

  public RetrofitWrapper_CreateSchedulerFactory(RetrofitWrapper module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return createScheduler(module);
  }

  public static RetrofitWrapper_CreateSchedulerFactory create(RetrofitWrapper module) {
    return new RetrofitWrapper_CreateSchedulerFactory(module);
  }

  /**
   * A null Retrofit from the wrapper is rejected with a NullPointerException rather than returned.
   */
  public static Retrofit createScheduler(RetrofitWrapper instance) {
    return Preconditions.checkNotNullFromProvides(instance.createScheduler());
  }
}

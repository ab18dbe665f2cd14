/*
 * Supplies a Retrofit from RetrofitWrapper.createItemScheduler whenever get() is called, calling
 * the wrapper method anew each time; nothing is cached in this class.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitWrapper_CreateItemSchedulerFactory implements Factory<Retrofit> {
  private final RetrofitWrapper module;

  public RetrofitWrapper_CreateItemSchedulerFactory(RetrofitWrapper module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return createItemScheduler(module);
  }

  public static RetrofitWrapper_CreateItemSchedulerFactory create(RetrofitWrapper module) {
    return new RetrofitWrapper_CreateItemSchedulerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the wrapper returns null.
   */
  public static Retrofit createItemScheduler(RetrofitWrapper instance) {
    return Preconditions.checkNotNullFromProvides(instance.createItemScheduler());
  }
}

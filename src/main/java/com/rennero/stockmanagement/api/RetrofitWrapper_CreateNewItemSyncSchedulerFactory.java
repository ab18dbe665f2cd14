/*
 * Turns RetrofitWrapper.createNewItemSyncScheduler into a Dagger Factory of Retrofit. Each get()
 * delegates to the static helper, which calls the wrapper held since construction.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitWrapper_CreateNewItemSyncSchedulerFactory
    implements Factory<Retrofit> {
  private final RetrofitWrapper module;

  public RetrofitWrapper_CreateNewItemSyncSchedulerFactory(RetrofitWrapper module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return createNewItemSyncScheduler(module);
  }

  public static RetrofitWrapper_CreateNewItemSyncSchedulerFactory create(
      RetrofitWrapper module) {
    return new RetrofitWrapper_CreateNewItemSyncSchedulerFactory(module);
  }

  /**
   * The result passes through checkNotNullFromProvides, so a null Retrofit raises
   * NullPointerException.
   */
  public static Retrofit createNewItemSyncScheduler(RetrofitWrapper instance) {
    return Preconditions.checkNotNullFromProvides(instance.createNewItemSyncScheduler());
  }
}

/*
 * Supplies SchedulerServiceApi to the Dagger graph: get() fetches a Retrofit from retrofitProvider
 * and passes it, along with the ApiModule captured at construction, to schedulerServiceApiFactory.
 * Each call repeats both steps, and no result is stored.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_SchedulerServiceApiFactoryFactory
    implements Factory<SchedulerServiceApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_SchedulerServiceApiFactoryFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SchedulerServiceApi get() {
    return schedulerServiceApiFactory(module, retrofitProvider.get());
  }

  public static ApiModule_SchedulerServiceApiFactoryFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_SchedulerServiceApiFactoryFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides ensures callers never receive null: if the module returns null, it
   * throws instead.
   */
  public static SchedulerServiceApi schedulerServiceApiFactory(
      ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        instance.schedulerServiceApiFactory(retrofit));
  }
}

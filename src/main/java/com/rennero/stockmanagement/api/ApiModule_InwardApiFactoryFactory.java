/*
 * Builds InwardApi values for Dagger: on every call, get() asks the held Retrofit provider for an
 * instance and passes it, with the stored ApiModule, into the static InwardApiFactory helper.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_InwardApiFactoryFactory implements Factory<InwardApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_InwardApiFactoryFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InwardApi get() {
    return InwardApiFactory(module, retrofitProvider.get());
  }

  public static ApiModule_InwardApiFactoryFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_InwardApiFactoryFactory(module, retrofitProvider);
  }

  /**
   * Delegates to the module method of the same name; a null result fails fast in
   * checkNotNullFromProvides instead of reaching the caller.
   */
  public static InwardApi InwardApiFactory(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.InwardApiFactory(retrofit));
  }
}

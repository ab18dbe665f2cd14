/*
 * Supplies AuthServiceApi instances to Dagger by pairing an ApiModule with a Provider of Retrofit:
 * each get() pulls a Retrofit from the provider and hands it to the module's authServiceApiFactory
 * method.
 */
package com.rennero.stockmanagement.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_AuthServiceApiFactoryFactory implements Factory<AuthServiceApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_AuthServiceApiFactoryFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthServiceApi get() {
    return authServiceApiFactory(module, retrofitProvider.get());
  }

  public static ApiModule_AuthServiceApiFactoryFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_AuthServiceApiFactoryFactory(module, retrofitProvider);
  }

  /**
   * get() uses this static form as well; checkNotNullFromProvides rejects a null from the module
   * method with a NullPointerException rather than returning it.
   */
  public static AuthServiceApi authServiceApiFactory(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.authServiceApiFactory(retrofit));
  }
}

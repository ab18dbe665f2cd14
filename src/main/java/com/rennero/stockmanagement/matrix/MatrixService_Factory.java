/*
 * Builds MatrixService objects, each given the SessionExecutorService returned by the provider
 * held since construction. newInstance() builds one from an executor service the caller already
 * has.
 */
package com.rennero.stockmanagement.matrix;

import com.rennero.stockmanagement.home.SessionExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatrixService_Factory implements Factory<MatrixService> {
  private final Provider<SessionExecutorService> sessionExecutorServiceProvider;

  public MatrixService_Factory(Provider<SessionExecutorService> sessionExecutorServiceProvider) {
    this.sessionExecutorServiceProvider = sessionExecutorServiceProvider;
  }

  @Override
  public MatrixService get() {
    // The executor service is fetched from the provider on every get() call and is never cached in
    // this factory.
    return newInstance(sessionExecutorServiceProvider.get());
  }

  public static MatrixService_Factory create(
      Provider<SessionExecutorService> sessionExecutorServiceProvider) {
    return new MatrixService_Factory(sessionExecutorServiceProvider);
  }

  public static MatrixService newInstance(SessionExecutorService sessionExecutorService) {
    return new MatrixService(sessionExecutorService);
  }
}

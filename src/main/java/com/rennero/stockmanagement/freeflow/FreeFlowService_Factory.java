/*
 * Builds FreeFlowService objects by taking a MatrixService from the stored provider at each get()
 * call and passing it to the constructor. create wraps a provider, while newInstance builds
 * straight from a given MatrixService.
 */
package com.rennero.stockmanagement.freeflow;

import com.rennero.stockmanagement.matrix.MatrixService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeFlowService_Factory implements Factory<FreeFlowService> {
  private final Provider<MatrixService> matrixServiceProvider;

  public FreeFlowService_Factory(Provider<MatrixService> matrixServiceProvider) {
    this.matrixServiceProvider = matrixServiceProvider;
  }

  @Override
  public FreeFlowService get() {
    // Each call constructs a new FreeFlowService, and nothing is cached here.
    return newInstance(matrixServiceProvider.get());
  }

  public static FreeFlowService_Factory create(Provider<MatrixService> matrixServiceProvider) {
    return new FreeFlowService_Factory(matrixServiceProvider);
  }

  public static FreeFlowService newInstance(MatrixService matrixService) {
    return new FreeFlowService(matrixService);
  }
}

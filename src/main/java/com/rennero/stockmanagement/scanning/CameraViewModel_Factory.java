/*
 * Dagger factory that builds a CameraViewModel from a counting service, a session executor
 * service, a matrix service and an OnlyScanningCountingViewModel. Each get call asks each provider
 * once and passes the four results to newInstance, which calls the constructor in that order.
 * create only wraps the providers, and the static newInstance lets callers build the view model
 * from objects they already hold. Nothing is cached, so each get returns a new CameraViewModel.
 */
package com.rennero.stockmanagement.scanning;

import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.home.SessionExecutorService;
import com.rennero.stockmanagement.matrix.MatrixService;
import com.rennero.stockmanagement.scanning.onlyScanningCounting.OnlyScanningCountingViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<CountingService> countingServiceProvider;

  private final Provider<SessionExecutorService> sessionExecutorServiceProvider;

  private final Provider<MatrixService> matrixServiceProvider;

  private final Provider<OnlyScanningCountingViewModel> onlyScanningViewModelProvider;

  public CameraViewModel_Factory(Provider<CountingService> countingServiceProvider,
      Provider<SessionExecutorService> sessionExecutorServiceProvider,
      Provider<MatrixService> matrixServiceProvider,
      Provider<OnlyScanningCountingViewModel> onlyScanningViewModelProvider) {
    this.countingServiceProvider = countingServiceProvider;
    this.sessionExecutorServiceProvider = sessionExecutorServiceProvider;
    this.matrixServiceProvider = matrixServiceProvider;
    this.onlyScanningViewModelProvider = onlyScanningViewModelProvider;
  }

  // The order here must match the constructor: counting, session executor, matrix, then the
  // only-scanning view model. ScanningViewModel_Factory passes the same kinds of dependency in a
  // different order, so the two must not be swapped.
  @Override
  public CameraViewModel get() {
    return newInstance(countingServiceProvider.get(), sessionExecutorServiceProvider.get(), matrixServiceProvider.get(), onlyScanningViewModelProvider.get());
  }

  public static CameraViewModel_Factory create(
      Provider<CountingService> countingServiceProvider,
      Provider<SessionExecutorService> sessionExecutorServiceProvider,
      Provider<MatrixService> matrixServiceProvider,
      Provider<OnlyScanningCountingViewModel> onlyScanningViewModelProvider) {
    return new CameraViewModel_Factory(countingServiceProvider, sessionExecutorServiceProvider, matrixServiceProvider, onlyScanningViewModelProvider);
  }

  public static CameraViewModel newInstance(CountingService countingService,
      SessionExecutorService sessionExecutorService, MatrixService matrixService,
      OnlyScanningCountingViewModel onlyScanningViewModel) {
    return new CameraViewModel(countingService, sessionExecutorService, matrixService, onlyScanningViewModel);
  }
}

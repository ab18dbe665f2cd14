/*
 * Dagger factory that builds a ScanningViewModel from a counting service, a matrix service, a
 * session executor service and an OnlyScanningCountingViewModel. Each get call asks each provider
 * once and passes the results to newInstance, which calls the constructor in that order. create
 * only wraps the providers, and the static newInstance lets callers build the view model from
 * objects they already hold. Nothing is cached, so each get returns a new ScanningViewModel.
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
public final class ScanningViewModel_Factory implements Factory<ScanningViewModel> {
  private final Provider<CountingService> countingServiceProvider;

  private final Provider<MatrixService> matrixServiceProvider;

  private final Provider<SessionExecutorService> sessionExecutorServiceProvider;

  private final Provider<OnlyScanningCountingViewModel> onlyScanningCountingViewModelProvider;

  public ScanningViewModel_Factory(Provider<CountingService> countingServiceProvider,
      Provider<MatrixService> matrixServiceProvider,
      Provider<SessionExecutorService> sessionExecutorServiceProvider,
      Provider<OnlyScanningCountingViewModel> onlyScanningCountingViewModelProvider) {
    this.countingServiceProvider = countingServiceProvider;
    this.matrixServiceProvider = matrixServiceProvider;
    this.sessionExecutorServiceProvider = sessionExecutorServiceProvider;
    this.onlyScanningCountingViewModelProvider = onlyScanningCountingViewModelProvider;
  }

  // The order here must match the constructor: counting, matrix, session executor, then the
  // only-scanning view model. CameraViewModel_Factory puts the session executor before the matrix
  // service, so the two must not be copied across.
  @Override
  public ScanningViewModel get() {
    return newInstance(countingServiceProvider.get(), matrixServiceProvider.get(), sessionExecutorServiceProvider.get(), onlyScanningCountingViewModelProvider.get());
  }

  public static ScanningViewModel_Factory create(
      Provider<CountingService> countingServiceProvider,
      Provider<MatrixService> matrixServiceProvider,
      Provider<SessionExecutorService> sessionExecutorServiceProvider,
      Provider<OnlyScanningCountingViewModel> onlyScanningCountingViewModelProvider) {
    return new ScanningViewModel_Factory(countingServiceProvider, matrixServiceProvider, sessionExecutorServiceProvider, onlyScanningCountingViewModelProvider);
  }

  public static ScanningViewModel newInstance(CountingService countingService,
      MatrixService matrixService, SessionExecutorService sessionExecutorService,
      OnlyScanningCountingViewModel onlyScanningCountingViewModel) {
    return new ScanningViewModel(countingService, matrixService, sessionExecutorService, onlyScanningCountingViewModel);
  }
}

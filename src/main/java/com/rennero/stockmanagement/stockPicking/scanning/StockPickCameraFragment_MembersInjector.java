/*
 * Sets the viewModel field of a StockPickCameraFragment to a StockPickCameraViewModel from a
 * stored Provider. Each injectMembers call runs get() on that provider and passes the result to
 * injectViewModel, a static assignment that can also be called directly with an existing view
 * model.
 */
package com.rennero.stockmanagement.stockPicking.scanning;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPickCameraFragment_MembersInjector implements MembersInjector<StockPickCameraFragment> {
  private final Provider<StockPickCameraViewModel> viewModelProvider;

  public StockPickCameraFragment_MembersInjector(
      Provider<StockPickCameraViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockPickCameraFragment> create(
      Provider<StockPickCameraViewModel> viewModelProvider) {
    return new StockPickCameraFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockPickCameraFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockPickCameraFragment instance,
      StockPickCameraViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Fills a fragment's view-model field with a CountingViewModel fetched from the stored provider
 * each time a fragment is injected. Static helpers allow creating the injector or assigning the
 * field without building an injector.
 */
package com.rennero.stockmanagement.barcodewisecount;

import com.rennero.stockmanagement.counting.CountingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeWiseCountFragment_MembersInjector implements MembersInjector<BarcodeWiseCountFragment> {
  private final Provider<CountingViewModel> viewModelProvider;

  public BarcodeWiseCountFragment_MembersInjector(Provider<CountingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BarcodeWiseCountFragment> create(
      Provider<CountingViewModel> viewModelProvider) {
    return new BarcodeWiseCountFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(BarcodeWiseCountFragment instance) {
    // The provider is queried on every call rather than being cached, so repeated injections may
    // receive different instances.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BarcodeWiseCountFragment instance,
      CountingViewModel viewModel) {
    // Plain field assignment, which requires the field to be non-private.
    instance.viewModel = viewModel;
  }
}

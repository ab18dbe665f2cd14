/*
 * Sets the view-model field of a fragment of this type. A provider given once at construction
 * supplies the value, and a new value is fetched from it on each injectMembers call. The static
 * create and injectViewModel entry points let callers skip the instance.
 */
package com.rennero.stockmanagement.barcodewisecount;

import com.rennero.stockmanagement.counting.CountingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTypeBarcodeWiseCountFragment_MembersInjector implements MembersInjector<AllTypeBarcodeWiseCountFragment> {
  private final Provider<CountingViewModel> viewModelProvider;

  public AllTypeBarcodeWiseCountFragment_MembersInjector(
      Provider<CountingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AllTypeBarcodeWiseCountFragment> create(
      Provider<CountingViewModel> viewModelProvider) {
    return new AllTypeBarcodeWiseCountFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AllTypeBarcodeWiseCountFragment instance) {
    // The provider is queried here and not in the constructor, so each injected fragment gets
    // whatever instance the provider returns at injection time.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AllTypeBarcodeWiseCountFragment instance,
      CountingViewModel viewModel) {
    // Writes the field directly, so the field must not be private.
    instance.viewModel = viewModel;
  }
}

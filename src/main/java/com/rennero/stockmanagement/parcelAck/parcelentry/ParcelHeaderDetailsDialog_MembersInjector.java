/*
 * Sets a ParcelHeaderDetailsDialog's viewModel field from a ParcelHeaderViewModel provider.
 * injectMembers fetches a model when it is called and passes it to injectViewModel, which assigns
 * the field directly, replacing any earlier value.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParcelHeaderDetailsDialog_MembersInjector implements MembersInjector<ParcelHeaderDetailsDialog> {
  private final Provider<ParcelHeaderViewModel> viewModelProvider;

  public ParcelHeaderDetailsDialog_MembersInjector(
      Provider<ParcelHeaderViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ParcelHeaderDetailsDialog> create(
      Provider<ParcelHeaderViewModel> viewModelProvider) {
    return new ParcelHeaderDetailsDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ParcelHeaderDetailsDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // The field must be reachable from this package, and a null dialog throws NullPointerException.
  public static void injectViewModel(ParcelHeaderDetailsDialog instance,
      ParcelHeaderViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

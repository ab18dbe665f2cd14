/*
 * Sets a ParcelEntryHomeFragment's viewModel field from a PAViewModel provider. injectMembers asks
 * the provider for a model only at call time and hands it to injectViewModel, which assigns the
 * field directly, so calling it again replaces the earlier value.
 */
package com.rennero.stockmanagement.parcelAck.parcelentry;

import com.rennero.stockmanagement.parcelAck.purchaseAck.PAViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParcelEntryHomeFragment_MembersInjector implements MembersInjector<ParcelEntryHomeFragment> {
  private final Provider<PAViewModel> viewModelProvider;

  public ParcelEntryHomeFragment_MembersInjector(Provider<PAViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ParcelEntryHomeFragment> create(
      Provider<PAViewModel> viewModelProvider) {
    return new ParcelEntryHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ParcelEntryHomeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writing the field directly requires it to be visible within this package, and a null instance
  // throws NullPointerException.
  public static void injectViewModel(ParcelEntryHomeFragment instance, PAViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

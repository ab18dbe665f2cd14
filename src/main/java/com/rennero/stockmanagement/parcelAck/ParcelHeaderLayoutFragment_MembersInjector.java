/*
 * Injects a PAViewModel from the purchaseAck package into a ParcelHeaderLayoutFragment's viewModel
 * field. injectMembers resolves the provider once per call and delegates to the static setter.
 */
package com.rennero.stockmanagement.parcelAck;

import com.rennero.stockmanagement.parcelAck.purchaseAck.PAViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParcelHeaderLayoutFragment_MembersInjector implements MembersInjector<ParcelHeaderLayoutFragment> {
  private final Provider<PAViewModel> viewModelProvider;

  public ParcelHeaderLayoutFragment_MembersInjector(Provider<PAViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ParcelHeaderLayoutFragment> create(
      Provider<PAViewModel> viewModelProvider) {
    return new ParcelHeaderLayoutFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ParcelHeaderLayoutFragment instance) {
    // The provider decides whether this fragment shares its PAViewModel with other injection
    // targets; this class adds no caching.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so it must stay accessible from this package and typed to accept a
   * PAViewModel.
   */
  public static void injectViewModel(ParcelHeaderLayoutFragment instance, PAViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

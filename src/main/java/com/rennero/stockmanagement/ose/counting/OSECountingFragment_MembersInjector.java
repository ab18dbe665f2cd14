/*
 * Sets an OSECountingFragment's viewModel field, whose type here is GRNCameraViewModel. Each
 * injectMembers call draws one value from the stored Provider and passes it to the static setter.
 */
package com.rennero.stockmanagement.ose.counting;

import com.rennero.stockmanagement.grn.scanning.GRNCameraViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OSECountingFragment_MembersInjector implements MembersInjector<OSECountingFragment> {
  private final Provider<GRNCameraViewModel> viewModelProvider;

  public OSECountingFragment_MembersInjector(Provider<GRNCameraViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OSECountingFragment> create(
      Provider<GRNCameraViewModel> viewModelProvider) {
    return new OSECountingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OSECountingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field write, so viewModel must not be private in OSECountingFragment.
   */
  public static void injectViewModel(OSECountingFragment instance, GRNCameraViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Sets an OSEHeaderLayoutFragment's viewModel field. Each injectMembers call pulls one
 * OSEHeaderViewModel from the stored Provider and passes it to the static setter.
 */
package com.rennero.stockmanagement.ose.header;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OSEHeaderLayoutFragment_MembersInjector implements MembersInjector<OSEHeaderLayoutFragment> {
  private final Provider<OSEHeaderViewModel> viewModelProvider;

  public OSEHeaderLayoutFragment_MembersInjector(Provider<OSEHeaderViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OSEHeaderLayoutFragment> create(
      Provider<OSEHeaderViewModel> viewModelProvider) {
    return new OSEHeaderLayoutFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OSEHeaderLayoutFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field from outside the fragment class, so it cannot be private there.
   */
  public static void injectViewModel(OSEHeaderLayoutFragment instance,
      OSEHeaderViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

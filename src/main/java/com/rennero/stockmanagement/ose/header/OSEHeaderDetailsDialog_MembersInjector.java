/*
 * Sets an OSEHeaderDetailsDialog's viewModel field. Each injectMembers call draws one
 * OSEHeaderViewModel from the stored Provider and hands it to the static setter.
 */
package com.rennero.stockmanagement.ose.header;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OSEHeaderDetailsDialog_MembersInjector implements MembersInjector<OSEHeaderDetailsDialog> {
  private final Provider<OSEHeaderViewModel> viewModelProvider;

  public OSEHeaderDetailsDialog_MembersInjector(Provider<OSEHeaderViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OSEHeaderDetailsDialog> create(
      Provider<OSEHeaderViewModel> viewModelProvider) {
    return new OSEHeaderDetailsDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OSEHeaderDetailsDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns directly, so the dialog's field needs at least package visibility.
   */
  public static void injectViewModel(OSEHeaderDetailsDialog instance, OSEHeaderViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

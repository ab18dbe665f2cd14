/*
 * Sets an OSEMainActivity's viewModel field, whose type here is GRNMainViewModel. injectMembers
 * takes one instance from the stored Provider and delegates to the static setter.
 */
package com.rennero.stockmanagement.ose;

import com.rennero.stockmanagement.grn.GRNMainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OSEMainActivity_MembersInjector implements MembersInjector<OSEMainActivity> {
  private final Provider<GRNMainViewModel> viewModelProvider;

  public OSEMainActivity_MembersInjector(Provider<GRNMainViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OSEMainActivity> create(
      Provider<GRNMainViewModel> viewModelProvider) {
    return new OSEMainActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OSEMainActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so it needs at least package visibility in OSEMainActivity.
   */
  public static void injectViewModel(OSEMainActivity instance, GRNMainViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Sets a GRNMainActivity's viewModel from the provider given at construction. injectMembers pulls
 * one value per call and delegates to injectViewModel, a static setter that can also assign a view
 * model directly without a provider.
 */
package com.rennero.stockmanagement.grn;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GRNMainActivity_MembersInjector implements MembersInjector<GRNMainActivity> {
  private final Provider<GRNMainViewModel> viewModelProvider;

  public GRNMainActivity_MembersInjector(Provider<GRNMainViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GRNMainActivity> create(
      Provider<GRNMainViewModel> viewModelProvider) {
    return new GRNMainActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(GRNMainActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(GRNMainActivity instance, GRNMainViewModel viewModel) {
    // A direct field write, so the activity's viewModel must be visible to this package.
    instance.viewModel = viewModel;
  }
}

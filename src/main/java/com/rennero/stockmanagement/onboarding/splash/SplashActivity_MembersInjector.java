/*
 * Fills a SplashActivity's viewModel field from a Provider. injectMembers pulls one
 * SplashViewModel for each call and passes it to the static setter.
 */
package com.rennero.stockmanagement.onboarding.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashViewModel> viewModelProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashViewModel> viewModelProvider) {
    return new SplashActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly from another class, so viewModel in SplashActivity must be at least
   * package-visible.
   */
  public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

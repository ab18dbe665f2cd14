/*
 * Sets the viewModel field of a CountingFragment: injectMembers takes one CountingViewModel from
 * viewModelProvider on each call and hands it to injectViewModel, which writes the field directly.
 */
package com.rennero.stockmanagement.counting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountingFragment_MembersInjector implements MembersInjector<CountingFragment> {
  private final Provider<CountingViewModel> viewModelProvider;

  public CountingFragment_MembersInjector(Provider<CountingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CountingFragment> create(Provider<CountingViewModel> viewModelProvider) {
    return new CountingFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CountingFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectViewModel(CountingFragment instance, CountingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

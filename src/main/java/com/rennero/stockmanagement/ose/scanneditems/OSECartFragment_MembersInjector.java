/*
 * Fills the viewModel field of an OSECartFragment. injectMembers requests an OSECartViewModel from
 * the held provider on each call and hands it to the static injectViewModel, which writes the
 * field directly. That direct write requires the field to be non-private and visible within this
 * package.
 */
package com.rennero.stockmanagement.ose.scanneditems;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OSECartFragment_MembersInjector implements MembersInjector<OSECartFragment> {
  private final Provider<OSECartViewModel> viewModelProvider;

  public OSECartFragment_MembersInjector(Provider<OSECartViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OSECartFragment> create(
      Provider<OSECartViewModel> viewModelProvider) {
    return new OSECartFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OSECartFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OSECartFragment instance, OSECartViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

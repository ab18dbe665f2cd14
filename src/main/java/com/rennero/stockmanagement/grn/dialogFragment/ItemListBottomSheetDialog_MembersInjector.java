/*
 * Injects an ItemListBottomSheetDialog's viewModel field with an OSEHomeViewModel, a type from
 * another package, using the provider passed in at construction. injectMembers resolves the
 * provider on each call and hands the value to the static injectViewModel, which assigns it.
 */
package com.rennero.stockmanagement.grn.dialogFragment;

import com.rennero.stockmanagement.ose.home.OSEHomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemListBottomSheetDialog_MembersInjector implements MembersInjector<ItemListBottomSheetDialog> {
  private final Provider<OSEHomeViewModel> viewModelProvider;

  public ItemListBottomSheetDialog_MembersInjector(
      Provider<OSEHomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ItemListBottomSheetDialog> create(
      Provider<OSEHomeViewModel> viewModelProvider) {
    return new ItemListBottomSheetDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ItemListBottomSheetDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ItemListBottomSheetDialog instance,
      OSEHomeViewModel viewModel) {
    // The field is assigned directly, so it must stay non-private and of a type that accepts an
    // OSEHomeViewModel.
    instance.viewModel = viewModel;
  }
}

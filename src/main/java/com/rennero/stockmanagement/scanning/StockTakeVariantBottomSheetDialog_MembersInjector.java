/*
 * Fills the viewModel field of a StockTakeVariantBottomSheetDialog with a CameraViewModel, the
 * same view model type that CameraFragment receives. injectMembers gets it from the provider and
 * injectViewModel assigns it to the field directly. Whether the dialog and the fragment share one
 * instance depends on the provider's scope.
 */
package com.rennero.stockmanagement.scanning;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "ProtectedMemberInFinalClass"
})
public final class StockTakeVariantBottomSheetDialog_MembersInjector implements MembersInjector<StockTakeVariantBottomSheetDialog> {
  private final Provider<CameraViewModel> viewModelProvider;

  public StockTakeVariantBottomSheetDialog_MembersInjector(
      Provider<CameraViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StockTakeVariantBottomSheetDialog> create(
      Provider<CameraViewModel> viewModelProvider) {
    return new StockTakeVariantBottomSheetDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(StockTakeVariantBottomSheetDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(StockTakeVariantBottomSheetDialog instance,
      CameraViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Fills the viewModel field of a PurchaseOrderActivity for Dagger. injectMembers asks the provider
 * for a POMainViewModel, and the static injectViewModel assigns it straight to the field, so that
 * field must stay visible within this package.
 */
package com.rennero.stockmanagement.purchaseOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "SpellCheckingInspection",
    "ProtectedMemberInFinalClass"
})
public final class PurchaseOrderActivity_MembersInjector implements MembersInjector<PurchaseOrderActivity> {
  private final Provider<POMainViewModel> viewModelProvider;

  public PurchaseOrderActivity_MembersInjector(Provider<POMainViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PurchaseOrderActivity> create(
      Provider<POMainViewModel> viewModelProvider) {
    return new PurchaseOrderActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PurchaseOrderActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PurchaseOrderActivity instance, POMainViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

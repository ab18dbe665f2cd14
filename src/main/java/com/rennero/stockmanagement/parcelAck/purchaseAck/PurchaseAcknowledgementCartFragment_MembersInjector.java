/*
 * Sets a PurchaseAcknowledgementCartFragment's viewModel field from a
 * PurchaseAcknowledgmentCartViewModel provider. injectMembers pulls a model from the provider each
 * time it runs and passes it to injectViewModel, which overwrites the field.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseAcknowledgementCartFragment_MembersInjector implements MembersInjector<PurchaseAcknowledgementCartFragment> {
  private final Provider<PurchaseAcknowledgmentCartViewModel> viewModelProvider;

  public PurchaseAcknowledgementCartFragment_MembersInjector(
      Provider<PurchaseAcknowledgmentCartViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PurchaseAcknowledgementCartFragment> create(
      Provider<PurchaseAcknowledgmentCartViewModel> viewModelProvider) {
    return new PurchaseAcknowledgementCartFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PurchaseAcknowledgementCartFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigning the field directly requires it to be accessible from this package, and a null
  // fragment throws NullPointerException.
  public static void injectViewModel(PurchaseAcknowledgementCartFragment instance,
      PurchaseAcknowledgmentCartViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

/*
 * Sets a PurchaseAcknowledgementHomeFragment's viewModel field from a PAViewModel provider.
 * injectMembers fetches the model when called and injectViewModel assigns it, replacing any value
 * already there.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseAcknowledgementHomeFragment_MembersInjector implements MembersInjector<PurchaseAcknowledgementHomeFragment> {
  private final Provider<PAViewModel> viewModelProvider;

  public PurchaseAcknowledgementHomeFragment_MembersInjector(
      Provider<PAViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PurchaseAcknowledgementHomeFragment> create(
      Provider<PAViewModel> viewModelProvider) {
    return new PurchaseAcknowledgementHomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PurchaseAcknowledgementHomeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Direct field assignment needs package-level access, and a null fragment throws
  // NullPointerException.
  public static void injectViewModel(PurchaseAcknowledgementHomeFragment instance,
      PAViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}

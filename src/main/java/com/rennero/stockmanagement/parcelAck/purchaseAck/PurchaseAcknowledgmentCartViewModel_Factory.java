/*
 * Creates PurchaseAcknowledgmentCartViewModel objects, each built from one PurchaseAckService.
 * get() asks the stored provider for the service at call time and passes it to newInstance, which
 * invokes the constructor. No instance is cached, so two get() calls give two distinct view
 * models.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseAcknowledgmentCartViewModel_Factory implements Factory<PurchaseAcknowledgmentCartViewModel> {
  private final Provider<PurchaseAckService> purchaseAckServiceProvider;

  public PurchaseAcknowledgmentCartViewModel_Factory(
      Provider<PurchaseAckService> purchaseAckServiceProvider) {
    this.purchaseAckServiceProvider = purchaseAckServiceProvider;
  }

  @Override
  public PurchaseAcknowledgmentCartViewModel get() {
    return newInstance(purchaseAckServiceProvider.get());
  }

  public static PurchaseAcknowledgmentCartViewModel_Factory create(
      Provider<PurchaseAckService> purchaseAckServiceProvider) {
    return new PurchaseAcknowledgmentCartViewModel_Factory(purchaseAckServiceProvider);
  }

  // This is the direct path for callers that already hold a PurchaseAckService.
  public static PurchaseAcknowledgmentCartViewModel newInstance(
      PurchaseAckService purchaseAckService) {
    return new PurchaseAcknowledgmentCartViewModel(purchaseAckService);
  }
}

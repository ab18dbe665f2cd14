/*
 * Declares the single hook that fills a PurchaseAcknowledgementHomeFragment's injected members.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck;

public interface PurchaseAcknowledgementHomeFragment_GeneratedInjector {
  void injectPurchaseAcknowledgementHomeFragment(
      PurchaseAcknowledgementHomeFragment purchaseAcknowledgementHomeFragment);
}

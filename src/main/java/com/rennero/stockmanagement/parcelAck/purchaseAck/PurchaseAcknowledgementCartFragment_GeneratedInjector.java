/*
 * Declares the single hook that fills a PurchaseAcknowledgementCartFragment's injected members.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck;

public interface PurchaseAcknowledgementCartFragment_GeneratedInjector {
  void injectPurchaseAcknowledgementCartFragment(
      PurchaseAcknowledgementCartFragment purchaseAcknowledgementCartFragment);
}

/*
 * Entry point through which the dependency component injects fields into a PurchaseOrderActivity.
 */
package com.rennero.stockmanagement.purchaseOrder;

public interface PurchaseOrderActivity_GeneratedInjector {
  void injectPurchaseOrderActivity(PurchaseOrderActivity purchaseOrderActivity);
}

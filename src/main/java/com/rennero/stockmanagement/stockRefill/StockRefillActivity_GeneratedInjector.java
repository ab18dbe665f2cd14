/*
 * Declares the single method through which Hilt injects a StockRefillActivity's members.
 */
package com.rennero.stockmanagement.stockRefill;

public interface StockRefillActivity_GeneratedInjector {
  void injectStockRefillActivity(StockRefillActivity stockRefillActivity);
}

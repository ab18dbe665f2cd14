/*
 * Declares the hook through which a Hilt component fills the dependencies of a
 * StockRefillPickingItemFragment.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType;

public interface StockRefillPickingItemFragment_GeneratedInjector {
  void injectStockRefillPickingItemFragment(StockRefillPickingItemFragment stockRefillPickingItemFragment);
}

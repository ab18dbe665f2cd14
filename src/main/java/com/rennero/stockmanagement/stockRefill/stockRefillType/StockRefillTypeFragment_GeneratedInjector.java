/*
 * Declares the hook through which a Hilt component fills the dependencies of a
 * StockRefillTypeFragment.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType;

public interface StockRefillTypeFragment_GeneratedInjector {
  void injectStockRefillTypeFragment(StockRefillTypeFragment stockRefillTypeFragment);
}

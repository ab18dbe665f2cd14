/*
 * Declares the single Dagger hook for injecting a StockRefillHomeFragment.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillHome;

public interface StockRefillHomeFragment_GeneratedInjector {
  void injectStockRefillHomeFragment(StockRefillHomeFragment stockRefillHomeFragment);
}

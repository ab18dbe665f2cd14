/*
 * Declares the single Dagger hook for injecting a StockRefillCountingFragment.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillCounting;

public interface StockRefillCountingFragment_GeneratedInjector {
  void injectStockRefillCountingFragment(
      StockRefillCountingFragment stockRefillCountingFragment);
}

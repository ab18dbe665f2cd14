/*
 * Declares the single method through which Hilt injects a StockPickCountingFragment's members.
 */
package com.rennero.stockmanagement.stockPicking.stockPickingCounting;

public interface StockPickCountingFragment_GeneratedInjector {
  void injectStockPickCountingFragment(StockPickCountingFragment stockPickCountingFragment);
}

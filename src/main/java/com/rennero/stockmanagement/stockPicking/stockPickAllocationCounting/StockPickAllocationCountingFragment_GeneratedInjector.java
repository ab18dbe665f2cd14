/*
 * Declares one entry point that injects dependencies into a StockPickAllocationCountingFragment.
 */
package com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting;

public interface StockPickAllocationCountingFragment_GeneratedInjector {
  void injectStockPickAllocationCountingFragment(
      StockPickAllocationCountingFragment stockPickAllocationCountingFragment);
}

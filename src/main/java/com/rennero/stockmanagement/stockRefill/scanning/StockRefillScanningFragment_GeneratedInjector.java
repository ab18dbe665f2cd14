/*
 * Declares the single Dagger hook for injecting a StockRefillScanningFragment.
 */
package com.rennero.stockmanagement.stockRefill.scanning;

public interface StockRefillScanningFragment_GeneratedInjector {
  void injectStockRefillScanningFragment(StockRefillScanningFragment stockRefillScanningFragment);
}

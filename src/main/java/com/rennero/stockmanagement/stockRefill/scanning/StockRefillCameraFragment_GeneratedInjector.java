/*
 * Declares the single Dagger hook for injecting a StockRefillCameraFragment.
 */
package com.rennero.stockmanagement.stockRefill.scanning;

public interface StockRefillCameraFragment_GeneratedInjector {
  void injectStockRefillCameraFragment(StockRefillCameraFragment stockRefillCameraFragment);
}

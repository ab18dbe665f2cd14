/*
 * Declares one entry point that injects dependencies into a StockPickScannerFragment.
 */
package com.rennero.stockmanagement.stockPicking.scanning;

public interface StockPickScannerFragment_GeneratedInjector {
  void injectStockPickScannerFragment(StockPickScannerFragment stockPickupAreaFragment);
}

/*
 * Declares one entry point that injects dependencies into a StockPickCameraFragment.
 */
package com.rennero.stockmanagement.stockPicking.scanning;

public interface StockPickCameraFragment_GeneratedInjector {
  void injectStockPickCameraFragment(StockPickCameraFragment stockPickCameraFragment);
}

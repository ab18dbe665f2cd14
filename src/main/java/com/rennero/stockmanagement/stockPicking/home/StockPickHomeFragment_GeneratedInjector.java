/*
 * Declares the single method through which a StockPickHomeFragment receives its injected members.
 */
package com.rennero.stockmanagement.stockPicking.home;

public interface StockPickHomeFragment_GeneratedInjector {
  void injectStockPickHomeFragment(StockPickHomeFragment stockPickHomeFragment);
}

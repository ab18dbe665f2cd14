/*
 * Declares the single method through which a StockPickTypeFragment receives its injected members.
 */
package com.rennero.stockmanagement.stockPicking.StockPickType;

public interface StockPickTypeFragment_GeneratedInjector {
  void injectStockPickTypeFragment(StockPickTypeFragment stockPickTypeFragment);
}

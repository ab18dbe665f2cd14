/*
 * Declares the single method through which a StockPickActivity receives its injected members.
 */
package com.rennero.stockmanagement.stockPicking;

public interface StockPickActivity_GeneratedInjector {
  void injectStockPickActivity(StockPickActivity stockPickActivity);
}
